/*
 * The reads the app makes of a device, one request each, turned into the app's own types. Plugs
 * and lights take the client that picks their protocol (or a passthrough client alone); cameras
 * take their camera client. Each call throws the client's TapoException.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import java.util.Base64

object DeviceApi {
    suspend fun getDeviceInfo(client: CloudApi): DeviceInfo {
        val result = client.request("get_device_info", null).jsonObject
        val effect = result["lighting_effect"] as? JsonObject
        return DeviceInfo(
            nickname = decodeName(JsonFields.getString(result, "nickname")),
            model = JsonFields.getString(result, "model") ?: "",
            type = JsonFields.getString(result, "type") ?: "",
            mac = JsonFields.getString(result, "mac"),
            on = (result["device_on"] as? JsonPrimitive)?.booleanOrNull,
            brightness = result.optInt("brightness"),
            lightingEffect = effect?.let { LightingEffect(JsonFields.getString(it, "name")) },
            version = JsonFields.getString(result, "fw_ver") ?: "",
            hardwareVersion = JsonFields.getString(result, "hw_ver") ?: "",
        )
    }

    /** The component ids of component_nego. */
    suspend fun getComponents(client: CloudApi): Set<String> {
        val list = client.request("component_nego", null).jsonObject["component_list"] as? JsonArray ?: return emptySet()
        return list.mapNotNull { JsonFields.getString(it as? JsonObject, "id") }.toSet()
    }

    suspend fun getChildDevices(client: CloudApi): List<JsonObject> {
        val list = client.request("get_child_device_list", null).jsonObject["child_device_list"] as? JsonArray
        return list?.mapNotNull { child ->
            (child as? JsonObject)?.let { decodeNickname(it) }
        } ?: emptyList()
    }

    /**
     * The camera's name, model and MAC, its components (asked only when not known) and its privacy
     * mode when it has a lens mask.
     */
    suspend fun getCameraInfo(client: CloudApi, knownComponents: Set<String>?): CameraInfo {
        val basic = client.request("getDeviceInfo", nameRequest("device_info", "basic_info")).jsonObject
            .let { (it["device_info"] as? JsonObject)?.get("basic_info") as? JsonObject }
        @Suppress("UNCHECKED_CAST")
        val components = knownComponents
            ?: SettingsSchema.getAppComponentNames(client.request("getAppComponentList", SettingsSchema.buildAppComponentSchema())) as Set<String>
        val privacy = if (components.contains("lens_mask")) {
            try {
                SettingsSchema.getLensMaskEnabled(client.request("getLensMaskConfig", SettingsSchema.buildLensMaskSchema()))
            } catch (e: DeviceErrorException) {
                null
            }
        } else {
            null
        }
        return CameraInfo(
            name = JsonFields.getString(basic, "device_alias") ?: "",
            model = JsonFields.getString(basic, "device_model") ?: "",
            mac = JsonFields.getString(basic, "mac"),
            components = components,
            privacyMode = privacy,
        )
    }

    suspend fun getEnergyUsage(client: CloudApi): JsonObject = client.request("get_energy_usage", null).jsonObject

    suspend fun getLedInfo(client: CloudApi): LedInfo = LedInfo(client.request("get_led_info", null).jsonObject)

    suspend fun getAutoOffConfig(client: CloudApi): JsonObject = client.request("get_auto_off_config", null).jsonObject

    suspend fun getDeviceUsage(client: CloudApi): JsonObject = client.request("get_device_usage", null).jsonObject

    /** The light's saved colour presets (get_preset_rules), each as the device sent it. */
    suspend fun getPresets(client: CloudApi): List<JsonObject> =
        (client.request("get_preset_rules", null).jsonObject["states"] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

    /** A light strip's effects (get_lighting_effect_list), each as set_lighting_effect takes it. */
    suspend fun getLightingEffects(client: CloudApi): List<JsonObject> =
        (client.request("get_lighting_effect_list", null).jsonObject["lighting_effect_list"] as? JsonArray)
            ?.mapNotNull { it as? JsonObject } ?: emptyList()

    suspend fun getFirmwareStatus(client: CloudApi): FirmwareStatus {
        val result = client.request("get_fw_download_state", null).jsonObject
        return FirmwareStatus(result.optInt("download_progress"))
    }

    suspend fun getLatestFirmware(client: CloudApi): JsonObject = client.request("get_latest_fw", null).jsonObject

    private fun nameRequest(section: String, name: String) =
        JsonObject(mapOf(section to JsonObject(mapOf("name" to JsonArray(listOf(JsonPrimitive(name)))))))

    private fun decodeName(encoded: String?): String {
        if (encoded == null) return ""
        return try {
            String(Base64.getDecoder().decode(encoded), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            encoded
        }
    }

    /** A child socket with its nickname decoded like its parent's. */
    private fun decodeNickname(child: JsonObject): JsonObject {
        val nickname = JsonFields.getString(child, "nickname") ?: return child
        return JsonObject(child + ("nickname" to JsonPrimitive(decodeName(nickname))))
    }
}
