/*
 * Binds the list of training plan cards. Each card gets a banner scaled to the screen width and a
 * level badge shown for two level codes only. Timed plans get a duration layout; all others get a
 * day count, progress text and a progress bar. setLayout adds a 40dp bottom margin after the last
 * card, and setData refills the backing list without notifying the adapter.
 */
package com.selvelix.fit.workout.adapter.workout

import a9.ActionImageHelper
import a9.DimenUtils
import a9.ListUtils
import a9.ScreenUtils
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import k7.StringDecoder
import q9.CollectionUtils

class WorkOutAdapter(context: Context?, layoutId: Int, dataList: List<TrainingPlanModel>) :
    CommonAdapter<TrainingPlanModel>(context, layoutId, dataList) {

    override fun convert(holder: ViewHolder, t: TrainingPlanModel, position: Int) {
        val lineView = holder.getView<View>(R.id.line)
        setLayout(lineView, position)

        val thumbnailImageView = holder.getView<View>(R.id.imageView)
        // Keeps the banner at a 320:128 ratio of the width left after 40dp of padding; e.g. a
        // 1080px screen where 40dp is 120px gives (1080 - 120) * 128 / 320 = 384px. Multiplying
        // before dividing keeps integer precision.
        thumbnailImageView.layoutParams.height = (ScreenUtils.screenWidth() - ScreenUtils.dpToPx(40f)) * 128 / 320
        holder.setImageResource(R.id.imageView, ActionImageHelper.getPlanBackgroundResId(t))

        // Only plans at the first or second level code show the category badge; all other plans
        // hide it.
        if (t.levelCode == TrainingPlanModel.levelCodeFirst() || t.levelCode == TrainingPlanModel.levelCodeSecond()) {
            holder.setVisible(R.id.textView1, true)
            holder.setText(R.id.textView1, t.category + StringDecoder.decode(""))
        } else{
            holder.setVisible(R.id.textView1, false)
        }

        holder.setText(R.id.title1, t.levelTitle)
        // Timed plans show total minutes and hide the progress block; all other plans show days,
        // the current day and completion.
        if (t.category == TrainingPlanModel.categoryTimed()) {
            holder.setImageResource(R.id.imageView_play, R.drawable.ic_icon_pause)
            holder.setText(R.id.tvActionDays, t.allTimeMin.toString() + StringDecoder.decode(""))
            holder.getView<View>(R.id.layoutProgress).visibility = View.GONE
        } else {
            holder.setImageResource(R.id.imageView_play, R.drawable.ic_icon_play)
            holder.setText(R.id.tvActionDays, t.days.toString() + StringDecoder.decode(""))
            holder.getView<View>(R.id.layoutProgress).visibility = View.VISIBLE
            holder.setText(
                R.id.tvProgressPrompt,
                StringDecoder.decode("") + mContext.resources.getString(
                    R.string.day_x_y,
                    ActionImageHelper.getDayOfPlan(t.planId), t.actions.size
                )
            )

            val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
            // An integer percentage of completed actions; e.g. 7 completed out of 30 gives 700 /
            // 30 = 23.
            progressBar.progress =
                (ActionImageHelper.getCompletedActionCount(
                    t.planId
                ) * 100) / t.actions.size
        }
        holder.setText(
            R.id.tvCal,
            mContext.resources.getString(R.string.spend_cal_amount, t.allCal)
        )
    }

    private fun setLayout(view: View, position: Int) {

        ListUtils.record(StringDecoder.decode(""), position.toString())
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        if (isLast(position)) {
            layoutParams.bottomMargin = DimenUtils.dpToPx(40f)
        } else {
            layoutParams.bottomMargin = 0
        }
        view.layoutParams = layoutParams
    }

    private fun isLast(position: Int): Boolean {
        return position == datas.size - 1
    }

    /**
     * Unlike ActionListAdapter.setData, this does not call notifyDataSetChanged, so the change
     * appears only once the adapter is notified elsewhere.
     */
    fun setData(dataList: List<TrainingPlanModel>) {
        datas.clear()
        ListUtils.check(datas)
        if (CollectionUtils.isNotEmpty(dataList)) {
            datas.addAll(dataList)
        }
    }


}
