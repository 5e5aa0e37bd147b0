package trainer

import android.content.Context
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate

/** The action drawer's list: section headers and actions, with the current one selected. */
class ActionAdapter(context: Context, actions: List<BasicAction>) : MultiItemTypeAdapter<BasicAction>(context, actions) {
    fun addDelegate(delegate: ItemViewDelegate<BasicAction>) = addItemViewDelegate(delegate)

    fun setCurrentIndex(index: Int) {
        datas.forEachIndexed { i, action -> action.setSelected(i == index) }
        notifyDataSetChanged()
    }
}
