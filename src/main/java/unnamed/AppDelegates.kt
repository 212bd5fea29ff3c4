/*
 * The app's preferences store: one Preferences DataStore in a file under the app's files
 * directory, made on first use and kept for the process (one per file, as DataStore requires).
 * Kotlin code reads it as context.dataStore, Java through AppDelegates.dataStore.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/** Property delegate for a Preferences DataStore named [name] (datastore/[name].preferences_pb). */
class PreferencesFileDelegate(private val name: String) {
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb").absoluteFile
        synchronized(stores) {
            return stores.getOrPut(file.path) {
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
            }
        }
    }

    private companion object {
        val stores = HashMap<String, DataStore<Preferences>>()
    }
}

object AppDelegates {
    @JvmField
    val dataStore = PreferencesFileDelegate("settings")

    @JvmField
    val PROPERTIES: Array<KProperty<*>> = arrayOf(Context::dataStore)
}

val Context.dataStore: DataStore<Preferences> by AppDelegates.dataStore
