/*
 * Reads and writes three reminder switches straight through the more_reminders preferences. Each
 * switch is off until set.
 */
package n8

import android.content.Context

/** Whether the water, eye and stand reminders are on, kept in preferences. */
class ReminderPrefs private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("more_reminders", Context.MODE_PRIVATE)

    var isWaterEnabled: Boolean
        get() = prefs.getBoolean("water", false)
        set(value) = prefs.edit().putBoolean("water", value).apply()
    var isEyeEnabled: Boolean
        get() = prefs.getBoolean("eye", false)
        set(value) = prefs.edit().putBoolean("eye", value).apply()
    var isStandEnabled: Boolean
        get() = prefs.getBoolean("stand", false)
        set(value) = prefs.edit().putBoolean("stand", value).apply()

    companion object {
        // Each call builds a new instance, but all of them read the same preferences file, so
        // their values agree.
        @JvmStatic fun getInstance(context: Context) = ReminderPrefs(context)
    }
}
