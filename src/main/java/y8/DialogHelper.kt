/*
 * Builds an AlertDialog, shows it at once and returns it. Its OK and Cancel buttons call the
 * matching callback method.
 */
package y8

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A confirm dialog with OK and Cancel. */
object DialogHelper {
    /**
     * Dismissing the dialog with back or an outside touch calls neither method.
     */
    interface ConfirmCallback {
        fun onConfirm()
        fun onCancel()
    }

    @JvmStatic fun showConfirm(activity: Activity, title: String, message: String, callback: ConfirmCallback): AlertDialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
            .show()
}
