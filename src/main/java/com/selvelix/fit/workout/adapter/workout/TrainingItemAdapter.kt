/*
 * Binds one row per BasicAction inside a group list. Each row gets a rounded thumbnail loaded from
 * a URL built by ImageUrls.withBaseUrl, plus the action's name and repeat text from
 * ActionImageHelper. A bottom divider is shown only on the final row.
 */
package com.selvelix.fit.workout.adapter.workout

import a9.ActionImageHelper
import a9.ImageLoader
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import f9.ImageUrls

/**
 * 加载单个动作的适配器
 */
class TrainingItemAdapter(context: Context?, layoutId: Int, dataList: List<BasicAction>?) :
    CommonAdapter<BasicAction>(context, layoutId, dataList) {

    override fun convert(holder: ViewHolder, basicAction: BasicAction, position: Int) {

        val thumbnailImageView = holder.getView<ImageView>(R.id.imageView)
        // The action's image URL from ActionImageHelper goes through ImageUrls.withBaseUrl before
        // loading, with 5f passed as the rounding value.
        ImageLoader.loadRoundedImage(
            thumbnailImageView,
                ImageUrls.withBaseUrl(
                    ActionImageHelper.getActionImageUrl(basicAction)
                ),
            5f
        )

        // 根据当前位置设置分割线的可见性
        if (position == datas.size - 1) {
            holder.getView<View>(R.id.line_bottom).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.line_bottom).visibility = View.GONE
        }

        holder.setText(R.id.tv_cal, ActionImageHelper.getRepeatText(basicAction))
        holder.setText(R.id.tvTitle, ActionImageHelper.getActionName(basicAction))
    }
}
