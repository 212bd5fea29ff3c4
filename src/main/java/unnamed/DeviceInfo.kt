/*
 * What a plug or light reports of itself (get_device_info), what a camera reports (its basic
 * info, components and privacy mode), a light's current effect, the LED settings as the device
 * sent them, and the progress of a firmware download.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

data class DeviceInfo(
    /** Decoded from the device's Base64 nickname. */
    val nickname: String,
    val model: String,
    val type: String,
    val mac: String?,
    val on: Boolean?,
    val brightness: Int?,
    val lightingEffect: LightingEffect?,
    /** Firmware version. */
    val version: String,
    val hardwareVersion: String,
) {
    /** Bulbs and light strips report a bulb device type. */
    fun isLight(): Boolean = type.contains("BULB", ignoreCase = true)
}

data class LightingEffect(val name: String?)

data class CameraInfo(
    val name: String,
    val model: String,
    val mac: String?,
    val components: Set<String>,
    val privacyMode: Boolean?,
)

/** The LED settings exactly as get_led_info returned them, so a change can send them all back. */
data class LedInfo(val raw: Map<String, JsonElement>)

/** get_fw_download_state: percent downloaded or installed, when the device tells it. */
data class FirmwareStatus(val percent: Int?)
