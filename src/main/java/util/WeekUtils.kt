package util

import com.selvelix.fit.workout.ui.report.ReportDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Weeks as their first and last day, starting on Sunday (Calendar.DAY_OF_WEEK 1) in any locale. */
object WeekUtils {
    private fun format() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun toMidnight(calendar: Calendar) = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** Midnight of the day of time. */
    fun dayStart(time: Long) = toMidnight(Calendar.getInstance().apply { timeInMillis = time }).timeInMillis

    private fun weekOf(calendar: Calendar): Pair<ReportDate, ReportDate> {
        toMidnight(calendar)
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) calendar.add(Calendar.DATE, -1)
        val first = ReportDate(format().format(calendar.time), calendar.timeInMillis)
        calendar.add(Calendar.DATE, 6)
        // The last day of the week lasts up to its last millisecond.
        val lastTime = calendar.timeInMillis + 24L * 60 * 60 * 1000 - 1
        return Pair(first, ReportDate(format().format(calendar.time), lastTime))
    }

    private fun calendarOf(dateStr: String, days: Int) =
        Calendar.getInstance().apply { time = format().parse(dateStr)!!; add(Calendar.DATE, days) }

    fun currentWeek() = weekOf(Calendar.getInstance())

    /** The week before the one that starts on dateStr. */
    fun lastWeek(dateStr: String) = weekOf(calendarOf(dateStr, -7))

    /** The week after the one that ends on dateStr. */
    fun nextWeek(dateStr: String) = weekOf(calendarOf(dateStr, 1))

    /** The seven days, at midnight, of the week that starts on dateStr. */
    fun weekDates(dateStr: String?): List<Date>? {
        if (dateStr == null) return null
        val calendar = calendarOf(dateStr, 0)
        return (0..6).map { calendar.time.also { calendar.add(Calendar.DATE, 1) } }
    }
}
