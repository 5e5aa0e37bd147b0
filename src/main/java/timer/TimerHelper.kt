/*
 * Stores per id when a timer would end, in elapsed-realtime milliseconds.
 */
package timer

import android.os.SystemClock

object TimerHelper {
    val started = mutableMapOf<Int, Long>()
    fun startTimer(id: Int, seconds: Int) = started.put(id, SystemClock.elapsedRealtime() + seconds * 1000L)
}
