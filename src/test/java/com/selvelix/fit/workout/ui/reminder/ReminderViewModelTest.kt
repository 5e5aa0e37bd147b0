package com.selvelix.fit.workout.ui.reminder

import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.await
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.ReminderAlarmBean
import com.selvelix.fit.workout.data.ReminderAlarmRepository
import com.selvelix.fit.workout.onIo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderViewModelTest {

    // addOrChangeReminder splits the time on a hidden string, which the pass-through decoder leaves unsplit,
    // so the reminder is stored the way that path stores it and the view model lists and deletes it.
    @Test
    fun storedReminderIsListedThenDeleted() {
        onIo {
            ReminderAlarmRepository.from(AppDatabase.getInstance(VApp.context()).reminderAlarmDao())
                .addReminderAlarm(ReminderAlarmBean().apply { time = "07:30"; days = "1,3"; type = 1; open = true })
        }
        val viewModel = ReminderViewModel()
        val saved = viewModel.reminderList.await { it.isNotEmpty() }
        assertEquals(listOf("07:30"), saved.map { it.time })

        viewModel.deleteReminder(saved[0])
        viewModel.reminderList.await { it.isEmpty() }
    }
}
