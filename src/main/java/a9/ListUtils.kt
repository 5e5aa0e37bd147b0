/*
 * Debug logging helpers that write to the log at debug level under one tag. The value variants
 * join the name and value with no separator, and a null check value becomes the text "null".
 */
package a9

import android.util.Log

/** The app's debug log helpers: each writes what it is given to the log. */
object ListUtils {
    private const val TAG = "Workout"

    @JvmStatic fun log(message: String = "") = Log.d(TAG, message)
    /**
     * Frame 0 is trace itself, so index 1 is its caller. When logTrace or printCaller goes through
     * it, that frame is the wrapper, not the wrapper's caller.
     */
    @JvmStatic fun trace() = Log.d(TAG, Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    @JvmStatic fun traceName(name: String) = Log.d(TAG, name)
    @JvmStatic fun logTrace() = trace()
    @JvmStatic fun printCaller() = trace()
    @JvmStatic fun print(message: String) = Log.d(TAG, message)
    @JvmStatic fun printValue(name: String, value: Any?) = Log.d(TAG, "$name$value")
    @JvmStatic fun record(name: String, value: String) = Log.d(TAG, "$name$value")
    @JvmStatic fun check(value: Any?) = Log.d(TAG, value.toString())
    @JvmStatic fun checkText(value: String?) = Log.d(TAG, value ?: "")
}
