/*
 * Shows actions grouped into sections. Each outer row holds one List<BasicAction>, prints a header
 * from the first action's type name and the group size, and hosts a nested RecyclerView driven by
 * a TrainingItemAdapter. Tapping a nested item opens ActionIntroActivity with that action
 * parcelled into a Bundle. setData replaces the outer list and redraws it.
 */
package com.selvelix.fit.workout.adapter.workout

import a9.ListUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.workout.actionintro.ActionIntroActivity
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import k7.StringDecoder
import q9.CollectionUtils

class ActionListAdapter(context: Context?, layoutId: Int, dataList: List<List<BasicAction>>) :
    CommonAdapter<List<BasicAction>>(context, layoutId, dataList) {

    /**
     * Clears before adding, so an empty dataList leaves the adapter empty instead of keeping the
     * previous groups.
     */
    fun setData(dataList: List<List<BasicAction>>) {
        datas.clear()
        ListUtils.check(datas)
        if (CollectionUtils.isNotEmpty(dataList)) {
            datas.addAll(dataList)
        }
        this.notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, actions: List<BasicAction>, position: Int) {
        holder.getView<RecyclerView>(R.id.recycleView).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // actions.get(0) requires every group to be non-empty; an empty group throws
        // IndexOutOfBoundsException here.
        holder.setText(
            R.id.textView1,
            actions.get(0).actionTypeName + StringDecoder.decode("YUs=") + actions.size + StringDecoder.decode("aA==")
        )
        val trainingItemAdapter = TrainingItemAdapter(mContext, R.layout.item_action, actions)
        trainingItemAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val intent = Intent()
                intent.setClass(mContext, ActionIntroActivity::class.java)
                val bundle = Bundle()

                // position comes from the nested adapter, so it indexes into this group's actions,
                // not into the outer list.
                val basicAction = actions.get(position)
                // The receiving activity must read the bundle stored under Bundle's simple name,
                // then the action stored under BasicAction's simple name.
                bundle.putParcelable(BasicAction::class.java.simpleName, basicAction)

                intent.putExtra(Bundle::class.java.simpleName, bundle)

                mContext.startActivity(intent)
            }

            // Returning true consumes long presses without doing anything else.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return true
            }

        })

        holder.getView<RecyclerView>(R.id.recycleView).adapter = trainingItemAdapter

        // Only the last group shows its bottom divider.
        if (position == datas.size - 1) {
            holder.setVisible(R.id.line_bottom, true)
        } else {
            holder.setVisible(R.id.line_bottom, false)
        }

    }
}
