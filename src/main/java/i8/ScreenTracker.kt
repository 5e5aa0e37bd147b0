package i8

import tracking.Tracked

/** Analytics stand-in: keeps the screens in memory and sends nothing anywhere. */
class ScreenTracker {
    fun trackScreen(name: String) = Tracked.events.add("screen/$name")
}
