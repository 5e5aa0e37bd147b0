package a9

import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import k7.StringDecoder

/** The pictures and names shown for plans and their actions. */
object ActionImageHelper {
    @JvmStatic fun getPlanImageResId(plan: TrainingPlanModel): Int = R.drawable.plan_image
    @JvmStatic fun getPlanBackgroundResId(plan: TrainingPlanModel): Int = getPlanImageResId(plan)
    @JvmStatic fun getPlanThumbResId(plan: TrainingPlanModel): Int = getPlanImageResId(plan)
    /** The day reached in the plan, as the plan day list keeps it. */
    @JvmStatic fun getDayOfPlan(planId: Int): Int = helper.TrainingPlans.PlanHelper.dayOfPlan(planId)
    @JvmStatic fun getCompletedActionCount(planId: Int): Int = getDayOfPlan(planId)
    @JvmStatic fun getActionName(action: BasicAction): String = action.name
    @JvmStatic fun getActionImageUrl(action: BasicAction): String = action.image
    @JvmStatic fun isRepeatCount(action: BasicAction): Boolean = action.countable
    /** An action's repetitions or seconds, as the plan's action list (TrainingItemAdapter) and the training drawer show them. */
    @JvmStatic fun getRepeatText(action: BasicAction): String = if (isRepeatCount(action)) StringDecoder.decode("") + action.repeat
        else StringDecoder.decode("") + action.repeat + StringDecoder.decode("")
}
