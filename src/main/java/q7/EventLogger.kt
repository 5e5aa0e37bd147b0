package q7

import android.content.Context
import tracking.Tracked

/** Analytics stand-in: keeps the events in memory and sends nothing anywhere. */
class EventLogger {
    companion object {
        fun logEvent(context: Context, code: Int) = Tracked.events.add("event/$code")
        fun getEventValue(name: String) = Tracked.events.count { it.endsWith("/$name") }.toString()
    }
}
