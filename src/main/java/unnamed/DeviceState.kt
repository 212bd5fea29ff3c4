/*
 * What the app knows of one saved device while it runs: the last readings of each kind, the last
 * error, and whether a refresh is under way. DeviceController keeps one per device id and changes
 * it only through copy.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class DeviceState(
    val error: TapoException? = null,
    val info: DeviceInfo? = null,
    val components: Set<String>? = null,
    val childDevices: List<JsonObject>? = null,
    val ledInfo: LedInfo? = null,
    /** Set at once by a power change, before the device answers. */
    val deviceOn: Boolean? = null,
    val lensMaskEnabled: Boolean? = null,
    val refreshing: Boolean = false,
    val cameraInfo: CameraInfo? = null,
    val energySupported: Boolean? = null,
    val energyUsage: JsonObject? = null,
    val autoOff: JsonObject? = null,
    val usage: JsonObject? = null,
    val presets: List<JsonObject>? = null,
    val lightEffects: List<JsonObject>? = null,
    /** The last child switch's error (setChildDeviceOn), null once one goes through. */
    val childError: TapoException? = null,
) {
    /** The child socket's device_on set to [on] in the cached child list. */
    fun withChildOn(childId: String, on: Boolean): DeviceState = copy(
        childDevices = childDevices?.map { child ->
            if ((child["device_id"] as? JsonPrimitive)?.content == childId) {
                JsonObject(child + ("device_on" to JsonPrimitive(on)))
            } else {
                child
            }
        },
    )
}
