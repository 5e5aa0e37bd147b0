package helper

import android.util.Log

/** The training screen's log: written to logcat and kept for the session until clear(). */
object AppLog {
    private const val TAG = "Training"
    val lines = mutableListOf<String>()

    private fun keep(priority: Int, message: String) {
        lines.add(message)
        Log.println(priority, TAG, message)
    }

    fun debug(vararg parts: String) = keep(Log.DEBUG, parts.joinToString(": "))
    fun info(message: String) = keep(Log.INFO, message)
    fun error(message: String) = keep(Log.ERROR, message)
    fun clear() = lines.clear()
}
