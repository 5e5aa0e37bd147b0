/*
 * Checks the weekly statistics view model end to end. One training is stored on the third day of
 * the current week. It must fill only that slot of the seven-slot chart, and the trained-days map
 * must be keyed by that day's weekday. Going back a week empties the chart, and going forward
 * again restores the current week exactly.
 */
package com.selvelix.fit.workout.ui.report

import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.await
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.DailyTrainingGoalRepository
import com.selvelix.fit.workout.onIo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.WeekUtils

@RunWith(RobolectricTestRunner::class)
class StatisticsViewModelTest {

    @Test
    fun weekChartHoldsEachDaysTrainingsAndWeeksSwitch() {
        com.selvelix.fit.workout.clearDatabase()
        val week = WeekUtils.currentWeek()
        // Two days plus one hour after the week's first instant, so the record falls inside the
        // third day and is expected at chart index 2.
        val thirdDay = week.first.dateTime + 2 * 86_400_000L + 3_600_000L
        val db = AppDatabase.getInstance(VApp.get())
        onIo {
            db.completedTrainingDao().insert(CompletedTraining(1, 0).apply { cal = 12.5; timestamp = thirdDay })
            DailyTrainingGoalRepository.getInstance(db.dailyTrainingGoalDao()).addDay(thirdDay)
        }

        val viewModel = StatisticsViewModel()
        viewModel.currentWeek()
        val chart = viewModel.chartData.await()
        assertEquals(listOf(0, 0, 1, 0, 0, 0, 0), chart.map { it.size })
        assertEquals(12.5, chart[2][0].cal, 0.0)

        viewModel.getWeekDay()
        val days = viewModel.weeklyDate.await()
        assertEquals(setOf(java.util.Calendar.getInstance().apply { timeInMillis = thirdDay }[java.util.Calendar.DAY_OF_WEEK]), days.keys)

        viewModel.lastWeek()
        // An hour of tolerance is allowed, because a week that crosses a daylight-saving change is
        // an hour longer or shorter than 7 × 86,400,000 ms.
        assertEquals((week.first.dateTime - 7 * 86_400_000L).toDouble(), viewModel.reportDate.value!!.first.dateTime.toDouble(), 3_600_000.0)
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0), viewModel.chartData.await { c -> c.all { it.isEmpty() } }.map { it.size })
        viewModel.nextWeek()
        assertEquals(week, viewModel.reportDate.value)
    }
}
