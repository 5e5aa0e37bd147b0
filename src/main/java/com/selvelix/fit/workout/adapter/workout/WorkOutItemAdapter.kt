/*
 * Binds compact plan cards and adjusts each item's margins after binding. onBindViewHolder lets
 * the base class call convert, then relayout picks one of two layouts. When the list holds exactly
 * one plan, that item gets a computed height, side margins and a 40dp bottom margin, and it shows
 * total minutes. Otherwise items get 18.66dp margins and show a day count. Timed plans hide the
 * progress prompt.
 */
package com.selvelix.fit.workout.adapter.workout

import a9.ActionImageHelper
import a9.DimenUtils
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import k7.StringDecoder

class WorkOutItemAdapter(context: Context?, layoutId: Int, dataList: List<TrainingPlanModel>?) :
    CommonAdapter<TrainingPlanModel>(context, layoutId, dataList) {

    private fun relayout(holder: ViewHolder, position: Int) {
        if (isStretch(position)) {
            relayoutStretch(holder, position)
        } else {
            relayoutItem(holder, position)
        }
    }

    private fun isStretch(position: Int): Boolean {
        // True only when the list has exactly one item, because position 0 is then also the last
        // position.
        return position == 0 && position == getItemCount() - 1
    }

    /**
     * 前两项只设置左边距，其余项左右两边都设置边距
     */
    private fun relayoutItem(holder: ViewHolder, position: Int) {
        if (position < 2) {
            var layoutParams: RecyclerView.LayoutParams =
                holder.itemView.getLayoutParams() as RecyclerView.LayoutParams
            layoutParams.setMargins(DimenUtils.dpToPx(18.66f), 0, 0, 0)
            holder.itemView.setLayoutParams(layoutParams)
        } else {
            var layoutParams: RecyclerView.LayoutParams =
                holder.itemView.getLayoutParams() as RecyclerView.LayoutParams
            layoutParams.setMargins(DimenUtils.dpToPx(18.66f), 0, DimenUtils.dpToPx(18.66f), 0)
            holder.itemView.setLayoutParams(layoutParams)
        }
    }

    private fun relayoutStretch(holder: ViewHolder, position: Int) {
        var layoutParams: RecyclerView.LayoutParams =
            holder.itemView.getLayoutParams() as RecyclerView.LayoutParams
        // Height is half the width left after two 18.67dp margins; e.g. if dpToPx(18.67f) gives 56
        // on a 1080px screen, the height is (1080 - 112) / 2 = 484px. The side margins below use
        // 18.66dp.
        layoutParams.height =
            (DimenUtils.screenWidth() - DimenUtils.dpToPx(18.67f) * 2) / 2

        val bottom = DimenUtils.dpToPx(40f)
        val left = DimenUtils.dpToPx(18.66f)
        val right = left
        val top = 0
        layoutParams.setMargins(left, top, right, bottom)
        holder.itemView.setLayoutParams(layoutParams)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // super.onBindViewHolder calls convert; relayout then runs and sets all four margins on
        // every bind.
        super.onBindViewHolder(holder, position)
        relayout(holder, position)
    }

    override fun convert(holder: ViewHolder, workoutModel: TrainingPlanModel, position: Int) {
        holder.setImageResource(R.id.imageView, ActionImageHelper.getPlanThumbResId(workoutModel))
        holder.setText(R.id.textView1, workoutModel.category)
        holder.setText(R.id.title1, workoutModel.levelName)

        // The stretched single card shows total minutes, while regular cards show the day count
        // through day_n.
        if (isStretch(position)) {
            holder.setText(R.id.tvActionDays, workoutModel.allTimeMin.toString() + StringDecoder.decode("YS4KLA=="))
        } else {
            holder.setText(
                R.id.tvActionDays,
                mContext.resources.getString(R.string.day_n, workoutModel.days)
            )
        }
        holder.setText(
            R.id.tvCal, mContext.resources.getString(R.string.spend_cal_amount, workoutModel.allCal)
        )


        if (workoutModel.category == TrainingPlanModel.categoryTimed()) {
            holder.getView<View>(R.id.tvProgressPrompt).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.tvProgressPrompt).visibility = View.VISIBLE
        }

        // This text is set for every plan; for timed plans it is hidden above but still holds the
        // current day and the action count.
        holder.setText(
            R.id.tvProgressPrompt,
            mContext.resources.getString(
                R.string.day_x_y,
                ActionImageHelper.getDayOfPlan(workoutModel.planId),
                workoutModel.actions.size
            )
        )
    }
}
