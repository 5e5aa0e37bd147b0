package t7

import tracking.Tracked

/** One eye exercise: what it is called, how it is done and how many seconds it lasts. */
class Exercise(@JvmField val name: String, @JvmField val description: String, @JvmField val duration: Int)

/** Analytics stand-in: keeps the pages and events in memory and sends nothing anywhere. */
class PageTracker {
    fun trackEvent(category: String, name: String, once: Boolean) = Tracked.events.add("$category/$name")
    fun trackPage(name: String) = Tracked.events.add("page/$name")
}
