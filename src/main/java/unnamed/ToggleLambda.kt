/*
 * The switch of a power strip's or hub's child socket (ChildDevice rows): sets that child on or
 * off through the controller, in the screen's scope; an error shows as a toast.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class ToggleLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : fj0 {
    @JvmField var scope: tw? = null
    @JvmField var controller: AppComponents? = null
    /** The parent device's id. */
    @JvmField var key: String? = null
    @JvmField var device: ChildDevice? = null
    @JvmField var context: Context? = null

    override fun g(value: Any?): Any {
        val deviceController = controller!!.deviceController
        val parentId = key!!
        val childId = device!!.deviceId
        val on = value as Boolean
        val context = context
        scope!!.launch {
            val error = deviceController.setChildDeviceOn(parentId, childId, on)
            if (error != null && context != null) UiUtils.showToast(context, UiUtils.errorMessage(context, error))
        }
        return Unit
    }
}
