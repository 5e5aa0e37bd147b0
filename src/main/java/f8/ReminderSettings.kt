package f8

import config.SettingsStore

/** The lib's reminder settings, read from the in-memory settings that the handlers keep. */
class ReminderSettings {
    fun getSetting(key: String, default: Int) = (SettingsStore.settings[key] ?: default).toString()
    fun readSetting(key: String) = SettingsStore.settings[key]?.toString() ?: ""
}
