/*
 * Shows a wheel of 1 to 7, set to the saved weekly goal. A tap on OK reports the chosen value
 * through onDialogActionListener. Both buttons dismiss the dialog.
 */
package com.selvelix.fit.workout.ui.workout.setgoal

import a9.GoalManager
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewHolder

/** Picks the weekly goal, 1 to 7 training days, and hands it on with the OK button's id. */
class SetGoalDialogFragment : BaseDialogFragment() {
    private var wheelGoal: WheelPicker? = null

    override fun intLayoutId(): Int = R.layout.dialog_set_goal

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.tvCancel, this)
        holder?.setOnClickListener(R.id.tvOK, this)
        wheelGoal = holder?.getView(R.id.wheelGoal)
        wheelGoal?.data = (1..7).toList()
        // Positions start at 0, so a goal of 3 selects position 2, and a saved goal of 0 or less
        // shows 1.
        wheelGoal?.selectedItemPosition = maxOf(GoalManager.getWeeklyGoal(), 1) - 1
    }

    override fun onClick(v: View?) {
        // The value sent is position plus one, so position 4 sends 5. With no wheel it sends 1.
        // Cancel sends nothing.
        if (v?.id == R.id.tvOK) onDialogActionListener?.onAction(R.id.tvOK, (wheelGoal?.selectedItemPosition ?: 0) + 1)
        dismissAllowingStateLoss()
    }
}
