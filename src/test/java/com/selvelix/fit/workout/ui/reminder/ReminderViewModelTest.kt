/*
 * Tests the reminder dialogs and switches inside a MainActivity host. Dialogs are shown through
 * BaseDialogFragment with a listener that records the action id and data, and the chosen button is
 * clicked once the dialog is showing. The first test stores the set-reminder dialog's result
 * through the repository on a background thread, then lists and deletes reminders through
 * ReminderViewModel. The second test toggles the water switch in MoreRemindersActivity and checks
 * the preferences and the drawables.
 */
package com.selvelix.fit.workout.ui.reminder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.selvelix.fit.workout.MainActivity
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.await
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.ReminderAlarmBean
import com.selvelix.fit.workout.data.ReminderAlarmRepository
import com.selvelix.fit.workout.onIo
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import com.selvelix.fit.workout.waitUntil
import n8.ReminderPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReminderViewModelTest {
    private val host by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** Shows the dialog from the host, as BaseDialogFragment does, and hands back its action. */
    private fun show(dialog: BaseDialogFragment, button: Int, before: (View) -> Unit = {}): Pair<Int, Any?>? {
        // Stays null when the click reports no action, which the cancel case below asserts.
        var action: Pair<Int, Any?>? = null
        dialog.setDialogActionListener(object : BaseDialogFragment.DialogActionListener {
            override fun onAction(action0: Int, data: Any?) { action = action0 to data }
        }).show(host.supportFragmentManager, object : BaseDialogFragment.DismissListener { override fun onDismiss() {} })
        // The fragment's Dialog exists only after the fragment transaction has run on the main
        // looper.
        waitUntil { dialog.dialog?.isShowing == true }
        val view = dialog.dialog!!.window!!.decorView
        // Lets a caller set checkboxes or fields before the button is pressed.
        before(view)
        view.findViewById<View>(button).performClick()
        return action
    }

    // addOrChangeReminder splits the time on a hidden string, which the pass-through decoder leaves unsplit,
    // so the dialog's reminder is stored the way that path stores it, and the view model lists and deletes it.
    @Test
    fun reminderSetInTheDialogIsStoredListedAndDeletedThroughItsDialog() {
        val (_, data) = show(SetReminderDialogFragment(), R.id.tvOK) {
            it.findViewById<CheckBox>(R.id.rbMonday).isChecked = true
            it.findViewById<CheckBox>(R.id.rbWednesday).isChecked = true
        }!!
        val reminder = data as ReminderAlarmBean
        assertEquals(1, reminder.type)
        assertTrue(reminder.open)
        // A second reminder gives the list two entries, so the removal of one can be seen.
        onIo {
            val repository = ReminderAlarmRepository.from(AppDatabase.getInstance(VApp.context()).reminderAlarmDao())
            repository.addReminderAlarm(reminder)
            repository.addReminderAlarm(ReminderAlarmBean().apply { time = "21" + k7.StringDecoder.decode("") + "15"; open = true })
        }
        val viewModel = ReminderViewModel()
        // Waits for the IO load to post both rows; saved keeps their order for the delete below.
        val saved = viewModel.reminderList.await { it.size == 2 }

        // a dialog shown again while it is up is shown once more
        val delete = DeleteReminderFragment()
        delete.show(host.supportFragmentManager, object : BaseDialogFragment.DismissListener { override fun onDismiss() {} })
        waitUntil { delete.isAdded }
        // Cancel reports no action to the listener, so show hands back null.
        assertEquals(null, show(delete, R.id.cancelBtn))
        assertEquals(R.id.confirmBtn, show(DeleteReminderFragment(), R.id.confirmBtn)!!.first)
        // Deletes the second listed reminder, leaving the one made in the dialog.
        viewModel.deleteReminder(saved[1])
        assertEquals(listOf(reminder.time), viewModel.reminderList.await { it.size == 1 }.map { it.time })
        assertEquals(R.id.confirmBtn, show(ReminderPermissionFragment(), R.id.confirmBtn)!!.first)
    }

    @Test
    fun switchTurnsOnAtOnceAndOffThroughItsConfirmDialog() {
        val activity = Robolectric.buildActivity(MoreRemindersActivity::class.java).setup().get()
        val water = activity.findViewById<ImageView>(R.id.water_trigger)
        // Turning the switch on needs no confirmation: one click enables the water reminder.
        water.performClick()
        assertTrue(ReminderPrefs.getInstance(activity).isWaterEnabled)
        assertEquals(R.drawable.reminder_on, shadowOf(water.drawable).createdFromResId)

        water.performClick()
        // Turning the switch off goes through an AlertDialog, and only its positive button applies
        // the change.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the click's posted work before the preferences are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(ReminderPrefs.getInstance(activity).isWaterEnabled)
        assertEquals(R.drawable.reminder_off, shadowOf(water.drawable).createdFromResId)
        // The eye reminder stays off, so toggling one switch does not change another.
        assertFalse(ReminderPrefs.getInstance(activity).isEyeEnabled)
    }
}
