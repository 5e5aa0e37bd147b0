package sa

import android.view.View
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewHolder

/** Asks whether the plan starts again from its first day; hands on the button's id. */
class PickerDialog : BaseDialogFragment() {
    override fun intLayoutId() = R.layout.dialog_picker

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.btnPositive, this)
        holder?.setOnClickListener(R.id.btnNegative, this)
    }

    override fun onClick(v: View) {
        onDialogActionListener?.onAction(v.id, null)
        dismissAllowingStateLoss()
    }
}
