package trainer

import android.os.SystemClock

/** Training time in milliseconds: runs from start() and leaves out the paused spans. */
class TrainingTimer {
    private var elapsed = 0L
    private var since = -1L

    fun start() {
        if (since < 0) since = SystemClock.elapsedRealtime()
    }

    fun pause() {
        if (since >= 0) elapsed += SystemClock.elapsedRealtime() - since
        since = -1
    }

    fun resume() = start()

    fun reset() {
        elapsed = 0
        since = -1
    }

    fun cancel() = reset()

    /** Stops the timer and hands back the time trained. */
    fun complete(): Long {
        pause()
        return elapsed
    }
}
