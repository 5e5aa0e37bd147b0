// The lib handlers' settings and counters, kept in memory for the run.
package config

import android.content.Context
import stats.StatsRecorder

object ValueTracker {
    val values = mutableMapOf<Int, Int>()
    fun track(key: Int, value: Int) = values.put(key, value)
}

object SettingsStore {
    val settings = mutableMapOf<String, Any>()
    fun save(value: Any) = settings.put(value::class.java.simpleName, value)
    fun put(key: String, value: String, version: Int) = settings.put(key, "$value#$version")
    fun read(key: String, default: Any = "") = (settings[key] ?: default).toString()
}

object ConfigStore {
    var initialized = false
    fun getValue(key: String, default: Int) = SettingsStore.read(key, default)
}

class ConfigHelper {
    fun configure(name: String, value: Int) = SettingsStore.settings.put(name, value)
}

object BroadcastHandler {
    /** A broadcast the lib receives counts as a run of the app's handlers. */
    @JvmStatic fun handle(context: Context) = StatsRecorder().record(context)
}
