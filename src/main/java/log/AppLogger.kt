/*
 * Writes a debug line to logcat under the given tag and returns the result of Log.d.
 */
package log

import android.util.Log

object AppLogger {
    @JvmStatic fun log(tag: String, message: String) = Log.d(tag, message)
}
