/*
 * The firmware check: asks the device for its latest firmware and sets the screen state to
 * FirmwareAvailable (need_to_upgrade, with fw_ver and release_note), FirmwareUpToDate, or ErrorState
 * with the error's message.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.coroutines.CoroutineScope

/**
 * Meant to be handed to a coroutine builder as its body: as a Function2 over CoroutineScope and
 * Continuation it carries the screen's state holder, the device id and the firmware version
 * already known for the device.
 */
class DeviceCheckJob(
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val state: MutableState,
    private val context: Context,
    private val deviceId: String,
    private val firmwareVersion: String?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts check() straight on the given continuation and returns either its result or the
     * suspension marker when it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        ::check.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun check() {
        val result = try {
            // The cast expects a JSON object; any other answer throws ClassCastException, which
            // the catch below turns into an ErrorState like any other failure.
            val latest = components.deviceController.fetchLatestFirmware(deviceId) as kotlinx.serialization.json.JsonObject
            val version = (latest["fw_ver"] as? JsonPrimitive)?.content
            // All three must hold: need_to_upgrade true, a fw_ver present, and fw_ver unlike
            // firmwareVersion. For example, need_to_upgrade true with fw_ver equal to the
            // installed version still gives FirmwareUpToDate. A missing or non-boolean flag counts
            // as false.
            if ((latest["need_to_upgrade"] as? JsonPrimitive)?.booleanOrNull == true && version != null && version != firmwareVersion) {
                FirmwareAvailable(FirmwareMeta(version, (latest["release_note"] as? JsonPrimitive)?.content))
            } else {
                FirmwareUpToDate()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine really stops instead of reporting the
            // cancellation as an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorState().apply { message = UiUtils.errorMessage(context, e) }
        }
        // The state is set exactly once, after the try, with whichever of the three outcomes was
        // reached.
        state.setValue(result)
    }
}
