package r7

import config.SettingsStore

/** Reads a remote config value from the in-memory settings; there is no remote config. */
class ConfigLoader {
    companion object {
        fun getConfig(key: String, default: Int) = SettingsStore.read(key, default)
    }
}
