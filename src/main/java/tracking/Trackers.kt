// Analytics stand-ins for the lib's handlers: they keep what they are given in memory and send nothing anywhere.
package tracking

import session.SessionInfo

class EventTracker {
    fun track(session: SessionInfo) = Tracked.events.add("event@${session.startedAt}")
}

class SessionTracker {
    fun track(session: SessionInfo) = Tracked.events.add("session@${session.startedAt}")
}

class LabelBuilder {
    fun build(prefix: String, name: String, number: Int) = "$prefix$name$number"
}

object Tracked {
    @JvmField val events = mutableListOf<String>()
}
