/*
 * Renders a history list of body measurements, one row per BodyDataBean, showing when it was
 * recorded and one formatted value. The format resource passed to the constructor decides which
 * field of the bean is shown, so this one class serves the target weight, weight and height
 * histories.
 */
package com.selvelix.fit.workout.adapter.report

import a9.DateFormats
import android.content.Context
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.data.BodyDataBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class BodyDataHistoryAdapter(
    context: Context?,
    dataList: List<BodyDataBean>?,
    private val stringResId: Int,
    layoutId: Int = R.layout.item_text
) :
    CommonAdapter<BodyDataBean>(context, layoutId, dataList) {

    override fun convert(holder: ViewHolder, bodyDataBean: BodyDataBean, position: Int) {
        holder.setText(
            R.id.tvTime,
            DateFormats.timeFormat().format(bodyDataBean.genTimestamp)
        )

        // The format id also picks the field; any id other than these three leaves text1 as it
        // was.
        when (stringResId) {
            R.string.target_weight_fmt -> {
                holder.setText(R.id.text1, mContext.getString(stringResId, bodyDataBean.targetWeight))
            }

            R.string.weight_fmt -> {
                holder.setText(R.id.text1, mContext.getString(stringResId, bodyDataBean.weight))
            }

            R.string.height_fmt -> {
                holder.setText(R.id.text1, mContext.getString(stringResId, bodyDataBean.height))
            }
        }
    }

}
