/*
 * The switch of a power strip's or hub's child socket (ChildDevice rows): sets that child on or
 * off through the controller, in the screen's scope; its error (or null) is kept in the parent's
 * DeviceState.childError, which the child rows show as a line.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ToggleLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null
    /** The parent device's id. */
    @JvmField var key: String? = null
    @JvmField var device: ChildDevice? = null
    @JvmField var context: Context? = null

    override fun invoke(value: Any?): Any {
        val deviceController = controller!!.deviceController
        val parentId = key!!
        val childId = device!!.deviceId
        val on = value as Boolean
        scope!!.launch {
            val error = deviceController.setChildDeviceOn(parentId, childId, on)
            deviceController.updateDeviceState(parentId) { it.copy(childError = error) }
        }
        return Unit
    }
}
