/*
 * The app settings in the preferences store: one key each, read into AppSettings with the
 * defaults for keys never written.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The key names here are what sits in the preferences file, so renaming one leaves any value
 * stored under the old name unread and the setting back at its default.
 */
object AppSettingsStore {
    val GRID_LAYOUT = booleanPreferencesKey("grid_layout")
    val TARIFF = stringPreferencesKey("tariff")
    val CURRENCY = stringPreferencesKey("currency")
    val LOCK_TIMEOUT = stringPreferencesKey("lock_timeout")
    val HIDE_SCREENSHOTS = booleanPreferencesKey("hide_screenshots")
    val HIDE_RECENTS = booleanPreferencesKey("hide_recents")
    val SCAN_RANGE = stringPreferencesKey("scan_range")

    /**
     * The timeout is kept as an enum constant's name. A stored name that no constant has, or none
     * at all, gives IMMEDIATELY, so a stored "IMMEDIATELY" and an unknown name read the same.
     */
    @JvmStatic
    fun read(prefs: Preferences): AppSettings = AppSettings(
        prefs[GRID_LAYOUT] ?: false,
        prefs[TARIFF] ?: "",
        prefs[CURRENCY] ?: "",
        TimeoutOption.entries.firstOrNull { it.name == prefs[LOCK_TIMEOUT] } ?: TimeoutOption.IMMEDIATELY,
        prefs[HIDE_SCREENSHOTS] ?: false,
        prefs[HIDE_RECENTS] ?: false,
        prefs[SCAN_RANGE] ?: "",
    )
}
