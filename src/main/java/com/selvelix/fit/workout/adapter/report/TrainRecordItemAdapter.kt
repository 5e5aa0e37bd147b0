/*
 * Binds rows of completed training sessions for a report screen. Each row looks up its plan in
 * VApp.planMap() by planId. It then mixes the plan's fixed data (image, category, level, action
 * count) with the session's own day, time, calories and action count.
 */
package com.selvelix.fit.workout.adapter.report

import a9.ActionImageHelper
import a9.ListUtils
import android.content.Context
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class TrainRecordItemAdapter(context: Context?, layoutId: Int, dataList: List<CompletedTraining>?) :
    CommonAdapter<CompletedTraining>(context, layoutId, dataList) {

    override fun convert(holder: ViewHolder, completedTraining: CompletedTraining, position: Int) {

        // The !! throws a NullPointerException if the record's planId has no entry in the plan
        // map, so every record shown must refer to a loaded plan.
        val trainingPlanModel: TrainingPlanModel = VApp.planMap().get(completedTraining.planId)!!

        ListUtils.checkText(trainingPlanModel.category)
        ListUtils.checkText(trainingPlanModel.levelName)
        ListUtils.check(trainingPlanModel.actions.size)

        holder.setImageResource(R.id.imageView, ActionImageHelper.getPlanImageResId(trainingPlanModel))

        holder.setText(
            R.id.tvTitle,
            mContext.getString(R.string.plan_title, trainingPlanModel.category, trainingPlanModel.levelName)
        )
        // Shows the session's day against the plan's action count, which serves as the total; e.g.
        // day 5 of a plan with 30 actions fills day_x_y with 5 and 30.
        holder.setText(
            R.id.tvProgressPrompt,
            mContext.getString(
                R.string.day_x_y,
                completedTraining.dayOfPlan,
                trainingPlanModel.actions.size
            )
        )
        holder.setText(R.id.tvActionDays, mContext.getString(R.string.time_caption, completedTraining.getTimeStr()))

        // cal is truncated by toInt(), so 152.9 is shown as 152.
        holder.setText(
            R.id.tvCal,
            mContext.getString(R.string.spend_cal_amount, completedTraining.cal.toInt())
        )

        holder.setText(R.id.tvActionCount, "${completedTraining.actionCount}")
    }


}
