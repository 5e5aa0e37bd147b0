/*
 * Writes an event name to Android's debug log under the Reminder tag.
 */
package reminder

import android.util.Log

object EventLogger {
    @JvmStatic fun logEvent(name: String) = Log.d("Reminder", name)
}
