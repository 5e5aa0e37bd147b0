/*
 * Confirms a reminder deletion. Confirm passes its button id, with no payload, to the host's
 * action listener and then closes the dialog. Cancel only closes it.
 */
package com.selvelix.fit.workout.ui.reminder

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import com.shehuan.nicedialog.ViewHolder

class DeleteReminderFragment : BaseDialogFragment(), View.OnClickListener {
    override fun intLayoutId(): Int {
        return R.layout.dialog_delete_reminder
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.confirmBtn, this)
        holder?.setOnClickListener(R.id.cancelBtn, this)
        setMargin(40)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                onDialogActionListener?.onAction(v.id, null)
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
            R.id.cancelBtn -> dismissAllowingStateLoss()
        }
    }

}
