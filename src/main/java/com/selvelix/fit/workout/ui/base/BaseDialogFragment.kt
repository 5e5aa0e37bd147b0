/*
 * A NiceDialog base that stores an action listener and a dismiss listener for its subclasses.
 * show() attaches the dialog through its own fragment transaction, and notifyDismiss() forwards to
 * whichever dismiss listener was stored.
 */
package com.selvelix.fit.workout.ui.base

import android.view.View
import androidx.fragment.app.FragmentManager
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog

abstract class BaseDialogFragment : NiceDialog(), View.OnClickListener {
    var onDialogActionListener: DialogActionListener? = null
    var onDismissListener: DismissListener? = null


    fun setDialogActionListener(onDialogActionListener: DialogActionListener): BaseDialogFragment {
        this.onDialogActionListener = onDialogActionListener
        return this
    }

    /**
     * If the dialog is already added, it is first removed in a separate immediate commit, then
     * re-added under a timestamp tag, so repeated calls reuse this instance.
     */
    fun show(manager: FragmentManager, listener: DismissListener): BaseNiceDialog {
        val ft = manager.beginTransaction()
        if (isAdded) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
        // The listener is stored after the commit and replaces any earlier one.
        onDismissListener = listener
        return this
    }

    fun notifyDismiss() {
        onDismissListener?.onDismiss()
    }

    interface DialogActionListener {
        fun onAction(action: Int, data: Any?)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
