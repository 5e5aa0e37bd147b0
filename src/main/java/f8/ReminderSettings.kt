package f8

import config.SettingsStore

/** The lib's reminder settings, read from the in-memory settings that the handlers keep. */
class ReminderSettings {
    fun getSetting(key: String, default: Int) = SettingsStore.read(key, default)
    fun readSetting(key: String) = SettingsStore.read(key)
}
