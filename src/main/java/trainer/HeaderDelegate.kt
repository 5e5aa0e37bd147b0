package trainer

import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/** A section's header row (an action with no name): warm-up, training or relax. */
class HeaderDelegate : ItemViewDelegate<BasicAction> {
    override fun getItemViewLayoutId() = R.layout.item_action_header

    override fun isForViewType(item: BasicAction, position: Int) = item.name.isEmpty()

    override fun convert(holder: ViewHolder, item: BasicAction, position: Int) {
        holder.setText(R.id.tvTitle, item.actionTypeName)
    }
}
