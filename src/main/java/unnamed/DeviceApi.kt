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
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.util.Base64
import kotlin.ranges.IntRange

object DeviceApi {
    suspend fun getDeviceInfo(client: CloudApi): DeviceInfo {
        val result = client.request("get_device_info", null).jsonObject
        val effect = result["lighting_effect"] as? JsonObject
        val colorTempRange = (result["color_temp_range"] as? JsonArray)?.let { range ->
            val first = (range.getOrNull(0) as? JsonPrimitive)?.intOrNull
            val last = (range.getOrNull(1) as? JsonPrimitive)?.intOrNull
            if (first != null && last != null) IntRange(first, last) else null
        }
        return DeviceInfo(
            nickname = decodeName(JsonFields.getString(result, "nickname")),
            model = JsonFields.getString(result, "model") ?: "",
            type = JsonFields.getString(result, "type") ?: "",
            mac = JsonFields.getString(result, "mac"),
            on = (result["device_on"] as? JsonPrimitive)?.booleanOrNull,
            brightness = result.optInt("brightness"),
            lightingEffect = effect?.let { LightingEffect(JsonFields.getString(it, "name"), it.optInt("enable")?.let { enable -> enable != 0 }) },
            firmwareVersion = JsonFields.getString(result, "fw_ver"),
            hardwareVersion = JsonFields.getString(result, "hw_ver"),
            // The light section reads the range whenever it has a colour temperature: without a range
            // (color_temp_range [first, last]) the colour temperature is left out.
            colorTemp = colorTempRange?.let { result.optInt("color_temp") },
            colorTempRange = colorTempRange,
            hue = result.optInt("hue"),
            saturation = result.optInt("saturation"),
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
     * The camera's name, model, MAC, firmware and hardware versions, its components (asked only
     * when not known), its privacy mode when it has a lens mask and its presets when it has them.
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
        @Suppress("UNCHECKED_CAST")
        val presets = if (components.contains("preset")) {
            try {
                SettingsSchema.getPresets(client.request("getPresetConfig", SettingsSchema.buildPresetSchema())) as List<Preset>
            } catch (e: DeviceErrorException) {
                emptyList()
            }
        } else {
            emptyList()
        }
        return CameraInfo(
            name = JsonFields.getString(basic, "device_alias") ?: "",
            model = JsonFields.getString(basic, "device_model") ?: "",
            mac = JsonFields.getString(basic, "mac"),
            components = components,
            privacyMode = privacy,
            firmwareVersion = JsonFields.getString(basic, "sw_version"),
            hardwareVersion = JsonFields.getString(basic, "hw_version"),
            presets = presets,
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

    /**
     * One child of get_child_device_list (nickname already decoded) as the child rows read it:
     * device_id, nickname, device_on, position, model, what it is (from its category: a socket or
     * plug, a switch, a temperature / contact / motion sensor, a button), temperature,
     * humidity, temp_unit, detected (motion), open (contact) and status.
     */
    @JvmStatic
    fun childDevice(child: JsonObject): ChildDevice {
        val category = (JsonFields.getString(child, "category") ?: "").lowercase()
        val type = when {
            category.contains("temp") -> ChildDeviceType.THERMOMETER
            category.contains("contact") -> ChildDeviceType.CONTACT_SENSOR
            category.contains("motion") -> ChildDeviceType.MOTION_SENSOR
            category.contains("button") -> ChildDeviceType.BUTTON
            category.contains("switch") -> ChildDeviceType.SWITCH
            category.contains("plug") || child.containsKey("device_on") -> ChildDeviceType.SOCKET
            else -> ChildDeviceType.OTHER
        }
        return ChildDevice(
            JsonFields.getString(child, "device_id") ?: "",
            JsonFields.getString(child, "nickname"),
            (child["device_on"] as? JsonPrimitive)?.booleanOrNull,
            child.optInt("position"),
            JsonFields.getString(child, "model"),
            type,
            (child["temperature"] as? JsonPrimitive)?.doubleOrNull,
            child.optInt("humidity"),
            JsonFields.getString(child, "temp_unit").equals("fahrenheit", ignoreCase = true),
            (child["detected"] as? JsonPrimitive)?.booleanOrNull,
            (child["open"] as? JsonPrimitive)?.booleanOrNull,
            JsonFields.getString(child, "status"),
        )
    }

    /** The stats cells' values from get_energy_usage: current_power (mW, shown in W) and today_runtime (minutes). */
    @JvmStatic
    fun stats(energyUsage: JsonObject?): StatsState = StatsState(
        (energyUsage?.get("current_power") as? JsonPrimitive)?.doubleOrNull?.let { it / 1000.0 },
        energyUsage?.optInt("today_runtime"),
    )

    /**
     * Energy history (get_energy_data): data = Wh per bucket from start_timestamp (epoch seconds),
     * each bucket interval minutes long (1440 a day, 43200 a month); kept in kWh.
     */
    @JvmStatic
    fun energyHistory(result: JsonObject): EnergyHistory {
        val interval = result.optInt("interval") ?: 1440
        val start = (result["start_timestamp"] as? JsonPrimitive)?.longOrNull ?: 0L
        val data = result["data"] as? JsonArray ?: JsonArray(emptyList())
        val buckets = ArrayList<EnergyBucket>()
        data.forEachIndexed { index, value ->
            val bucketStart = if (interval >= 43200) {
                java.time.Instant.ofEpochSecond(start).atZone(java.time.ZoneId.systemDefault()).plusMonths(index.toLong()).toEpochSecond()
            } else {
                start + index * interval * 60L
            }
            buckets.add(EnergyBucket(bucketStart, (value as? JsonPrimitive)?.doubleOrNull?.let { it / 1000.0 }))
        }
        return EnergyHistory(interval, buckets)
    }

    /** The energy history from start to end (epoch seconds) in buckets of interval minutes (get_energy_data). */
    suspend fun getEnergyData(client: CloudApi, start: Long, end: Long, interval: Int): EnergyHistory = energyHistory(
        client.request("get_energy_data", buildJsonObject {
            put("start_timestamp", start)
            put("end_timestamp", end)
            put("interval", interval)
        }).jsonObject,
    )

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
