/*
 * Checks the calendar report for one chosen day. For each plan and plan day trained that day, it
 * must keep only the record with the most actions. A record stored a day later is left out.
 * Records are saved first, then the view model is set to the day and its report data awaited.
 */
package com.selvelix.fit.workout.ui.report

import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.await
import com.selvelix.fit.workout.onIo
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {
    private val day = 1_700_000_000_000L

    private fun save(planId: Int, dayOfPlan: Int, actions: Int, time: Long) {
        val dao = AppDatabase.getInstance(VApp.get()).completedTrainingDao()
        onIo { dao.insert(CompletedTraining(planId, dayOfPlan).apply { actionCount = actions; timestamp = time }) }
    }

    @Test
    fun chosenDayShowsOneRecordPerPlanDayWithTheMostActions() {
        // Plan 1 day 2 gets 3, 7 and 5 actions on the chosen day, so only 7 is expected; the later
        // insert with 5 must not replace it.
        save(1, 2, 3, day + 1000)
        save(1, 2, 7, day + 2000)
        save(1, 2, 5, day + 3000)
        save(2, 0, 4, day + 4000)
        save(1, 2, 9, day + 86_400_000) // the next day

        val viewModel = CalendarViewModel()
        viewModel.setReportDate(day)
        val records = viewModel.reportData.await()
        assertEquals(listOf(7, 4), records.map { it.actionCount })
        assertEquals(listOf(1, 2), records.map { it.planId })
    }
}
