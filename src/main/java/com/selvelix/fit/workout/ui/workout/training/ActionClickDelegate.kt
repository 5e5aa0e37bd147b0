package com.selvelix.fit.workout.ui.workout.training

import android.view.Gravity
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_training.*
import trainer.ActionDelegate

/** The current action's row in the drawer, shown selected; a tap on it closes the drawer. */
class ActionClickDelegate(private val activity: TrainingActivity) : ActionDelegate() {
    override fun isForViewType(item: BasicAction, position: Int) = item.isSelected()

    override fun convert(holder: ViewHolder, item: BasicAction, position: Int) {
        super.convert(holder, item, position)
        holder.itemView.setBackgroundResource(R.color.white_50)
        holder.itemView.setOnClickListener { activity.drawer_layout.closeDrawer(Gravity.END) }
    }
}
