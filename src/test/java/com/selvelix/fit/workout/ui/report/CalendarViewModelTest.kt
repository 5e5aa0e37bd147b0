package com.selvelix.fit.workout.ui.report

import android.os.Looper
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {
    private val day = 1_700_000_000_000L

    private fun save(planId: Int, dayOfPlan: Int, actions: Int, time: Long) {
        val dao = AppDatabase.getInstance(VApp.get()).completedTrainingDao()
        // Room refuses the main thread, as the app's view models do their work on IO.
        Thread { dao.insert(CompletedTraining(planId, dayOfPlan).apply { actionCount = actions; timestamp = time }) }
            .apply { start(); join() }
    }

    @Test
    fun chosenDayShowsOneRecordPerPlanDayWithTheMostActions() {
        save(1, 2, 3, day + 1000)
        save(1, 2, 7, day + 2000)
        save(1, 2, 5, day + 3000)
        save(2, 0, 4, day + 4000)
        save(1, 2, 9, day + 86_400_000) // the next day

        val viewModel = CalendarViewModel()
        viewModel.setReportDate(day)
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.reportData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val records = viewModel.reportData.value!!
        assertEquals(listOf(7, 4), records.map { it.actionCount })
        assertEquals(listOf(1, 2), records.map { it.planId })
    }
}
