package throttle

/** How many calls a handler may make in a row; the lib asks for its limit and nothing waits on it. */
object Throttle {
    var limit = 0
        private set

    @JvmStatic fun limit(calls: Int) {
        limit = calls
    }
}
