/*
 * The energy screen's load (its LaunchedEffect, keyed on the device and the period): reads the live
 * usage for the stats cells, then the history for the period (interval 1440 days, 43200 months)
 * into history (null while loading); a device that refuses the history call has no energy data,
 * any other failure shows its message (error).
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class EnergyLoadJob(
    private val components: AppComponents,
    private val deviceId: String,
    private val interval: Int,
    private val history: MutableState,
    private val error: MutableState,
    private val context: Context,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        history.setValue(null)
        error.setValue(null)
        val controller = components.deviceController
        controller.refreshEnergy(deviceId)
        try {
            history.setValue(controller.fetchEnergyHistory(deviceId, interval))
        } catch (e: DeviceErrorException) {
            error.setValue(context.getString(com.raldevex.tapoctrl.R.string.energy_none))
        } catch (e: TapoException) {
            error.setValue(UiUtils.errorMessage(context, e))
        }
    }
}
