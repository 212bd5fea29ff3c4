/*
 * The settings screen's file actions. Export writes the current settings and the saved devices
 * (SettingsFileKt.encodeSettings) to the chosen document. Import reads one (parseSettings), writes
 * the settings mergeSettings gives into the settings store and merges its devices into the saved
 * list (mergeDevices, updateDevices); a broken file or a newer version changes nothing. Each puts
 * the line the screen shows into message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.raldevex.tapoctrl.R
import com.raldevex.tapoctrl.data.SavedDevice
import com.raldevex.tapoctrl.data.settings.SettingsFileContent
import com.raldevex.tapoctrl.data.settings.SettingsFileKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.UUID

/**
 * Reads the value the settings StateFlow in settingsHolder holds now, so export and import use the
 * settings current at the call, not a value kept from earlier.
 */
private fun currentSettings(components: AppComponents): AppSettings =
    (components.settingsHolder.value as StateFlow<*>).value as AppSettings

/**
 * The device list is loaded and the file text is built before the try below, with Instant.now() as
 * an ISO-8601 timestamp; only opening and writing the document can turn into the failure line.
 */
suspend fun exportSettingsFile(components: AppComponents, context: Context, uri: Uri, message: MutableState) {
    val devices = components.deviceController.loadDeviceList()
    val text = SettingsFileKt.encodeSettings(currentSettings(components), devices, Instant.now().toString())
    message.setValue(try {
        withContext(Dispatchers.IO) {
            // A null stream from the resolver throws at !! and ends as the failure line; use
            // closes the stream even when the write throws.
            context.contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        }
        context.getString(R.string.settings_exported)
    } catch (e: Exception) {
        context.getString(R.string.settings_export_failed)
    })
}

suspend fun importSettingsFile(components: AppComponents, context: Context, uri: Uri, message: MutableState) {
    message.setValue(importSettings(components, context, uri))
}

/**
 * Returns the line to show. On a failed read or parse it returns before touching the settings
 * store or the device list, so nothing changes.
 */
private suspend fun importSettings(components: AppComponents, context: Context, uri: Uri): String {
    val content: SettingsFileContent = try {
        withContext(Dispatchers.IO) {
            val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            SettingsFileKt.parseSettings(text)
        }
    } catch (e: SettingsImportException) {
        return context.getString(if (e.newerVersion) R.string.settings_import_newer else R.string.settings_import_unreadable)
    } catch (e: Exception) {
        // Any other failure, such as a missing stream or an I/O error, is reported as unreadable.
        return context.getString(R.string.settings_import_unreadable)
    }
    val settings = SettingsFileKt.mergeSettings(content, currentSettings(components))
    context.dataStore.edit {
        it[AppSettingsStore.GRID_LAYOUT] = settings.gridLayout
        it[AppSettingsStore.TARIFF] = settings.label
        it[AppSettingsStore.CURRENCY] = settings.code
        // The lock timeout is stored by its enum constant's name.
        it[AppSettingsStore.LOCK_TIMEOUT] = settings.timeout.name
        it[AppSettingsStore.HIDE_SCREENSHOTS] = settings.acknowledged
        it[AppSettingsStore.HIDE_RECENTS] = settings.accepted
    }
    // merged is set inside the update block; if that block never runs, the default
    // DeviceMergeResult below gives the counts.
    var merged: DeviceMergeResult? = null
    components.deviceController.updateDevices { devices ->
        @Suppress("UNCHECKED_CAST")
        val newId = { UUID.randomUUID().toString() }
        SettingsFileKt.mergeDevices(content, devices, newId).also { merged = it }.devices as List<SavedDevice>
    }
    val result = merged ?: DeviceMergeResult()
    // For example, 2 devices added and 1 updated give settings_imported formatted with 2 and 1.
    return context.getString(R.string.settings_imported, result.added, result.updated)
}
