/*
 * On click, opens a SetGoalDialogFragment anchored to the bottom. When the dialog reports tvOK, it
 * saves the returned goal through GoalManager, then tells the statistics view model to reload week
 * data and the root fragment to refresh, in that order.
 */
package com.selvelix.fit.workout.ui.report

import android.view.Gravity
import android.view.View
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import com.selvelix.fit.workout.ui.workout.setgoal.SetGoalDialogFragment
import a9.GoalManager

class SetGoalClickListener(val fragment: StatisticsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        SetGoalDialogFragment().setDialogActionListener(object : BaseDialogFragment.DialogActionListener {
            override fun onAction(
                actionId: Int,
                obj: Any?
            ) {
                when(actionId) {
                    R.id.tvOK -> {
                        //save goal
                        GoalManager.saveGoal((obj as Int))

                        //update report data
                        fragment.viewModel.getWeekDay()
                        fragment.root.refreshHome()
                    }
                }
            }
        }).setGravity(Gravity.BOTTOM)
            .show(fragment.childFragmentManager)
    }
}
