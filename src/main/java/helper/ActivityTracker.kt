package helper

/** Counts the user's moves between screens and actions; it reports them nowhere. */
object ActivityTracker {
    var switches = 0
        private set

    @JvmStatic fun switchAny() {
        switches++
    }
}
