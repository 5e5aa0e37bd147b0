package loader

import config.SettingsStore

/** Reads a remote config value from the in-memory settings; there is no remote config. */
object ConfigLoader {
    fun loadConfig(key: String) = SettingsStore.read(key)
}
