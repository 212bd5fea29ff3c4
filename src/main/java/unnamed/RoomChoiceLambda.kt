/* The room picked for a device (kind 3): closes the picker and saves the device with that room ("" for none). */
package unnamed

import com.raldevex.tapoctrl.data.SavedDevice
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RoomChoiceLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var roomEditTarget: MutableState? = null
    @JvmField var components: AppComponents? = null
    @JvmField var device: SavedDevice? = null

    override fun invoke(value: Any?): Any {
        val room = value as String
        val id = device!!.id
        val controller = components!!.deviceController
        roomEditTarget!!.setValue(null)
        scope!!.launch {
            controller.updateDevices { devices -> devices.map { if (it.id == id) it.copy(room = room) else it } }
        }
        return Unit
    }
}
