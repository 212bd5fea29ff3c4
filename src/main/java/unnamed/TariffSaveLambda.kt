/* The tariff dialog's OK: closes the dialog and saves the typed tariff and currency to the settings store. */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class TariffSaveLambda : Function0<Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var dialog: MutableState? = null
    @JvmField var tariff: MutableState? = null
    @JvmField var currency: MutableState? = null

    override fun invoke(): Any {
        dialog!!.setValue(null)
        val typedTariff = (tariff!!.getValue() as String).trim()
        val typedCurrency = (currency!!.getValue() as String).trim()
        scope!!.launch {
            context!!.dataStore.edit {
                it[AppSettingsStore.TARIFF] = typedTariff
                it[AppSettingsStore.CURRENCY] = typedCurrency
            }
        }
        return Unit
    }
}
