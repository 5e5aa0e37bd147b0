package helper

import a9.ActionImageHelper
import android.content.Context
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel

object TrainingPlans {
    /** What a plan and its actions take: times, calories, pictures and the day reached in each plan. */
    object PlanHelper {
        /** A repetition lasts 3 seconds, as the plans' day times count it. */
        const val REPETITION_MS = 3000

        private fun prefs() = VApp.getContext().getSharedPreferences("plans", Context.MODE_PRIVATE)

        @JvmStatic fun isCountable(action: BasicAction?) = action?.countable == true

        @JvmStatic fun progressMax(action: BasicAction?) = (action?.repeat ?: 0) * REPETITION_MS

        /** The action's own length in milliseconds, which is also the rest that follows it. */
        @JvmStatic fun actionDuration(action: BasicAction?) =
            if (isCountable(action)) progressMax(action) else (action?.repeat ?: 0) * 1000

        @JvmStatic fun actionName(action: BasicAction?) = action?.let { ActionImageHelper.getActionName(it) } ?: ""

        @JvmStatic fun actionGifUrl(action: BasicAction?) = action?.let { ActionImageHelper.getActionImageUrl(it) }

        @JvmStatic fun actionCalories(action: BasicAction?) = action?.cal ?: 0.0

        @JvmStatic fun planBackground(plan: TrainingPlanModel): Int = ActionImageHelper.getPlanBackgroundResId(plan)

        @JvmStatic fun dayOfPlan(planId: Int) = prefs().getInt("day_$planId", 0)

        @JvmStatic fun saveDayOfPlan(planId: Int, day: Int) = prefs().edit().putInt("day_$planId", day).apply()
    }
}
