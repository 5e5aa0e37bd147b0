/*
 * Runs the launcher in Robolectric against a seeded Room database and checks the report page:
 * calories, the record list, the weekly goal, the chart bars and axis label, the goal dialog and a
 * recreate. Data is written on a background thread through onIo, and waitUntil then idles the main
 * looper until the IO results reach the views. The goal is edited through the real
 * SetGoalDialogFragment, found under the statistics fragment, so the fragment nesting this test
 * walks must match the app's.
 */
package com.selvelix.fit.workout

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.DailyTrainingGoalRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.WeekUtils

/** The launcher's report page, as a user opens it: also the README's start command, which prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun reportPageShowsTheWeekTheGoalAndTheDaysRecords() {
        // Rows left by earlier tests would change the totals and the trained-day count.
        clearDatabase()
        val db = AppDatabase.getInstance(VApp.get())
        // Adds one hour to the current week's first day (Sunday in WeekUtils), so each of the
        // seven added days lands an hour past its midnight.
        val monday = WeekUtils.currentWeek().first.dateTime + 3_600_000L
        val now = System.currentTimeMillis()
        onIo {
            db.completedTrainingDao().insert(CompletedTraining(1, 1).apply { cal = 42.0; costTime = 600_000; actionCount = 4; timestamp = now })
            // a trained day on each day of the week, so that no day needs its (hidden) date label
            for (day in 0..6) DailyTrainingGoalRepository.getInstance(db.dailyTrainingGoalDao()).addDay(monday + day * 86_400_000L)
        }
        a9.GoalManager.saveGoal(3)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val page = activity.findViewById<ViewPager>(R.id.viewPager)
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        // Both the total and the single record arrive from IO, so the test waits for them instead
        // of reading right after setup.
        waitUntil { text(R.id.tvTotalCal) == "42" && page.findViewById<RecyclerView>(R.id.trainRecordRv).adapter!!.itemCount == 1 }
        val chart = page.findViewById<BarChart>(R.id.chartView)
        val bars = chart.data.getDataSetByIndex(0).values.map { it.y }
        // Seven trained days against the saved goal of 3.
        waitUntil { text(R.id.tvWeeklyCompleteTarget) == "7/3" }

        page.findViewById<android.view.View>(R.id.ibEdit).performClick()
        val statistics = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        waitUntil { statistics.childFragmentManager.fragments.isNotEmpty() }
        val dialog = statistics.childFragmentManager.fragments.single() as com.selvelix.fit.workout.ui.workout.setgoal.SetGoalDialogFragment
        // Wheel position 4 becomes a goal of 5, the value awaited next.
        dialog.dialog!!.findViewById<com.aigestudio.wheelpicker.WheelPicker>(R.id.wheelGoal).selectedItemPosition = 4
        dialog.dialog!!.findViewById<android.view.View>(R.id.tvOK).performClick()
        waitUntil { text(R.id.tvWeeklyCompleteTarget) == "7/5" }

        println("Report page: week ${text(R.id.tvDate)}, ${text(R.id.tvTotalCal)} kcal, ${text(R.id.tvTotalAction)} actions, " +
            "${text(R.id.tvTotalTime)} min, goal ${text(R.id.tvWeeklyCompleteTarget)}, bars $bars, " +
            "records of ${text(R.id.tvCurrentDate)}: ${page.findViewById<RecyclerView>(R.id.trainRecordRv).adapter!!.itemCount}")
        // One session of 600000 ms is 10 minutes, so the minute bars sum to 10.
        assertEquals(10f, bars.sum()) // the chart starts on minutes, and says so
        assertEquals(activity.getString(R.string.time_minutes), text(R.id.tvChartType))
        // today's training stands under today's weekday
        assertEquals(java.text.SimpleDateFormat("EEE", java.util.Locale.US).format(now),
            chart.xAxis.valueFormatter.getFormattedValue(bars.indexOfFirst { it > 0 }.toFloat()))
        // Switches the chart to calories, after which the bars sum to the record's 42.
        page.findViewById<android.view.View>(R.id.tvCal).performClick()
        waitUntil { chart.data.getDataSetByIndex(0).values.sumOf { it.y.toDouble() } == 42.0 }

        // turned: the report page comes back with its pages
        val again = controller.recreate().get().findViewById<ViewPager>(R.id.viewPager)
        waitUntil { again.findViewById<TextView>(R.id.tvWeeklyCompleteTarget).text.toString() == "7/5" }
    }
}
