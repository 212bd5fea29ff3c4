/*
 * What a plug or light reports of itself (get_device_info), what a camera reports (its basic
 * info, firmware, presets, components and privacy mode: a DeviceInfo too), a light's current
 * effect, the LED settings as the device sent them, and the progress of a firmware download.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlin.ranges.IntRange

open class DeviceInfo(
    /** Decoded from the device's Base64 nickname. */
    val nickname: String,
    @JvmField val model: String,
    val type: String,
    @JvmField val mac: String?,
    val on: Boolean?,
    brightness: Int?,
    val lightingEffect: LightingEffect?,
    @JvmField val firmwareVersion: String?,
    @JvmField val hardwareVersion: String?,
    /** Colour temperature in K; 0 while the light is in colour mode. */
    colorTemp: Int? = null,
    colorTempRange: IntRange? = null,
    hue: Int? = null,
    saturation: Int? = null,
    /** A camera's saved positions (PresetOption each); empty for other devices. */
    @JvmField val presets: List<Preset> = emptyList(),
) : LoginResult() {
    init {
        m = brightness
        n = colorTemp
        o = colorTempRange
        p = hue
        q = saturation
    }

    val brightness: Int? get() = m

    /** Bulbs and light strips report a bulb device type. */
    fun isLight(): Boolean = type.contains("BULB", ignoreCase = true)
}

/** enabled: whether the effect runs (enable 1), when the device tells it. */
data class LightingEffect(val name: String?, val enabled: Boolean? = null)

/** A camera's live info: its name, components and privacy mode besides what every device reports. */
class CameraInfo(
    val name: String,
    model: String,
    mac: String?,
    val components: Set<String>,
    val privacyMode: Boolean?,
    firmwareVersion: String? = null,
    hardwareVersion: String? = null,
    presets: List<Preset> = emptyList(),
) : DeviceInfo(name, model, "", mac, null, null, null, firmwareVersion, hardwareVersion, presets = presets)

/** The LED settings exactly as get_led_info returned them, so a change can send them all back. */
data class LedInfo(val raw: Map<String, JsonElement>)

/** get_fw_download_state: percent downloaded or installed, when the device tells it. */
data class FirmwareStatus(val percent: Int?)
