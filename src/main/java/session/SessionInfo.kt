package session

/** The app's run: when it started, as the handlers' records carry it. */
data class SessionInfo(val startedAt: Long) {
    companion object {
        private val session = SessionInfo(System.currentTimeMillis())
        @JvmStatic fun current() = session
    }
}
