/*
 * "Scan network" on the add screen's scan panel, with the panel's states: a tap runs the subnet
 * scan, SubnetScanTask, with the same ten captures (its names for them: devices = noAddressState,
 * foundDevices = scanCallbacks, scope = scanConfig, scanning = progressState, scanHandle =
 * ipProvider, scanFinished = resultState, progress = pingState, controller = scanCompletion,
 * scanTask = doneState).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ScanStartCallback : Callback {
    @JvmField var context: Context? = null
    @JvmField var devices: MutableState? = null
    @JvmField var foundDevices: StateList? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var scanning: MutableState? = null
    @JvmField var scanHandle: ScanHandle? = null
    @JvmField var scanFinished: MutableState? = null
    @JvmField var progress: MutableState? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var scanTask: MutableState? = null

    override fun invoke(): Any {
        val task = SubnetScanTask()
        task.context = context
        task.noAddressState = devices
        task.scanCallbacks = foundDevices
        task.scanConfig = scope
        task.progressState = scanning
        task.ipProvider = scanHandle
        task.resultState = scanFinished
        task.pingState = progress
        task.scanCompletion = controller
        task.doneState = scanTask
        return task.run()
    }
}
