/*
 * Binds a named action's row in the action drawer's list. The title and the repetition or seconds
 * text come from ActionImageHelper, and the bottom divider is always shown.
 */
package trainer

import a9.ActionImageHelper
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/** An action's row: its name and its repetitions or seconds. */
open class ActionDelegate : ItemViewDelegate<BasicAction> {
    override fun getItemViewLayoutId() = R.layout.item_action

    /**
     * Takes named actions only, while HeaderDelegate takes the nameless ones, so each item matches
     * exactly one delegate.
     */
    override fun isForViewType(item: BasicAction, position: Int) = item.name.isNotEmpty()

    override fun convert(holder: ViewHolder, item: BasicAction, position: Int) {
        holder.setText(R.id.tvTitle, ActionImageHelper.getActionName(item))
        holder.setText(R.id.tv_cal, ActionImageHelper.getRepeatText(item))
        holder.setVisible(R.id.line_bottom, true)
    }
}
