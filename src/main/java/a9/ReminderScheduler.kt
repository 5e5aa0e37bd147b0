/*
 * Turns saved reminders into repeating daily alarms. start reads every reminder row on a new
 * thread, keeps the open ones, splits each time into hour and minute, and passes them to schedule.
 * schedule sets one AlarmManager alarm per time of day, with a broadcast limited to this app's
 * package.
 */
package a9

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.ReminderAlarmRepository
import java.util.Calendar
import k7.StringDecoder

/** Schedules the daily reminders with AlarmManager, one alarm per reminder time. */
class ReminderScheduler private constructor(private val context: Context) {

    /** Schedules every open reminder saved in Room, read on a background thread as Room asks. */
    fun start() = Thread {
        // Room refuses queries on the main thread by default, so the read happens inside the new
        // thread. A time that splits into fewer than two parts, or a part that is not a number,
        // throws on that thread.
        ReminderAlarmRepository.from(AppDatabase.getInstance(context).reminderAlarmDao()).allReminderAlarm
            .filter { it.open }
            .forEach { val (h, m) = it.time.split(StringDecoder.decode("ew==")); schedule(context, h.toInt(), m.toInt()) }
    }.apply { start() }

    companion object {
        const val ACTION_REMINDER = "com.selvelix.fit.workout.action.REMINDER"

        @JvmStatic fun forContext(context: Context) = ReminderScheduler(context.applicationContext)

        @JvmStatic fun schedule(hour: Int, minute: Int) = schedule(VApp.getContext(), hour, minute)

        /** Sets a daily alarm at the next hour:minute to come. */
        @JvmStatic fun schedule(context: Context, hour: Int, minute: Int) {
            val at = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                // Example: at 09:00, a reminder for 08:30 has already passed today, so it first
                // fires tomorrow. A reminder for the current minute also moves a day, because
                // seconds are zeroed.
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
            }
            val intent = Intent(ACTION_REMINDER).setPackage(context.packageName).putExtra("time", hour * 60 + minute)
            // The request code is minutes since midnight, so 08:30 gives 510. Scheduling the same
            // time again updates that one pending intent rather than adding a second alarm.
            val pending = PendingIntent.getBroadcast(context, hour * 60 + minute, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .setRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
        }

        /** Schedules all saved reminders again. */
        @JvmStatic fun updateAlarms() = forContext(VApp.getContext()).start()
    }
}
