/*
 * The power switch of a Home device row: sets the device on when it reports off (or nothing), and
 * off when it reports on, through the controller, in the screen's scope.
 */
package unnamed

import com.raldevex.tapoctrl.data.SavedDevice
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class PowerToggleAction : Function0<Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var components: AppComponents? = null
    @JvmField var device: SavedDevice? = null
    @JvmField var state: DeviceState? = null

    override fun invoke(): Any {
        val controller = components!!.deviceController
        val id = device!!.id
        val on = state?.info?.on != true
        scope!!.launch { controller.setDeviceOn(id, on) }
        return Unit
    }
}
