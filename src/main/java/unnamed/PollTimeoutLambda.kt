/*
 * Starts a firmware update, then polls every two seconds for up to fifteen minutes, writing
 * progress, error or finished states into resultState. Progress is read until a network error
 * occurs; after that only the device info is fetched, and a non-null info ends the loop with the
 * new version.
 */
package unnamed

import android.content.Context
import com.raldevex.tapoctrl.R
import kotlinx.coroutines.delay
import java.lang.invoke.VarHandle

suspend fun PollTimeoutLambda(controller: AppComponents, resultState: MutableState, context: Context, accountName: String, token: String) {
    val deviceApi = controller.deviceController as DeviceController
    val timeoutDuration = 15 * 60 * 1000L

    try {
        deviceApi.downloadFirmware(accountName)
    } catch (e: TapoException) {
        // If the update fails to start, the call ends here and no polling happens.
        resultState.setValue(ErrorState().apply { this.message = UiUtils.errorMessage(context, e) })
        return
    }

    // The deadline is fixed once before the loop, so time spent inside the request calls also
    // counts toward the timeout.
    val deadline = System.currentTimeMillis() + timeoutDuration

    // Set after a network error on the progress request; from then on only the device info is polled
    var wasDisconnected = false

    while (true) {
        if (System.currentTimeMillis() >= deadline) {
            // Handle user feedback when polling fails completely (Timeout)
            val timeoutMsg = context.getString(R.string.fw_timeout)
            resultState.setValue(ErrorState().apply { this.message = timeoutMsg })
            return
        }

        delay(2_000)

        if (!wasDisconnected) {
            try {
                val response = deviceApi.fetchFirmwareStatus(accountName) as FirmwareStatus
                val percentage = response.percent
                // The first argument is 1 once the percentage reaches 100: a value of 100 gives 1,
                // while 40 or null gives 0.
                resultState.setValue(InstallingState(if (percentage != null && percentage >= 100) 1 else 0, percentage))
                continue
            } catch (e: TimeoutException) {
                resultState.setValue(InstallingState(1, null))
                continue
            } catch (e: NetworkException) {
                resultState.setValue(InstallingState(2, null))
                wasDisconnected = true
            }
        }

        // Reached on every round after a disconnect. A null info keeps the loop polling until the
        // deadline.
        val info = deviceApi.fetchDeviceDetails(accountName)
        if (info != null) {
            deviceApi.clearSession(accountName)
            deviceApi.refreshDevice(accountName)
            val version = info.firmwareVersion ?: ""
            resultState.setValue(UpdatedState().apply {
                this.version = version
                this.changed = version != token
            }.also { VarHandle.storeStoreFence() })
            return
        }
    }
}
