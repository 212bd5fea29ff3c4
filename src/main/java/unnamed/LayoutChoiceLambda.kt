/* The settings screen's Grid / List choice: saves the grid layout setting (true = grid). */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class LayoutChoiceLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null

    override fun invoke(value: Any?): Any {
        // The settings holder's source must be a Context; controller and scope must be set before
        // the first call or the non-null assertions throw.
        val context = controller!!.settingsHolder.source as Context
        val grid = value as Boolean
        // The write runs in a coroutine on scope, so invoke returns before the preference is
        // stored.
        scope!!.launch { context.dataStore.edit { it[AppSettingsStore.GRID_LAYOUT] = grid } }
        return Unit
    }
}
