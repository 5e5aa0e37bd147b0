package util

import android.os.Handler
import android.os.Looper

/** Runs work later on the main thread. */
object UiHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(runnable: Runnable, delayMillis: Long) = handler.postDelayed(runnable, delayMillis)
}
