/*
 * Manages the saved smart-home device list and the live per-device state around it, and sends
 * control requests to plugs, lights and cameras over the local network. The saved list lives in
 * preferences as JSON, sealed when a key exists; every change goes through updateDevices, which
 * reads, transforms, re-seals and writes it, then publishes a snapshot through applySnapshot. Live
 * readings sit in deviceStatesFlow, keyed by device id and changed only through updateDeviceState.
 * Per-address client objects are cached in apiClients and klapSessions under their own locks, and
 * the device and account they use are looked up lazily on each call. Most control methods find the
 * device, get its client, send one request and then refresh state, returning a TapoException
 * instead of throwing.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.raldevex.tapoctrl.TapoCtrlApp
import com.raldevex.tapoctrl.data.SavedDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.IOException
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Every lateinit field must be assigned before any method runs. Methods that wait on storeFlow
 * suspend until applySnapshot has published a first snapshot.
 */
class DeviceController {
    lateinit var app: TapoCtrlApp
    lateinit var scopeHolder: CoroutineScopeHolder
    lateinit var cloudStore: AccountKeyStore
    lateinit var sealKeyProvider: SealKeyProvider
    /**
     * Stays null until the first snapshot is applied. loadDeviceList suspends on it until then.
     */
    lateinit var storeFlow: MutableStateFlow<StoreSnapshot?>
    lateinit var devicesFlow: MutableStateFlow<List<SavedDevice>>
    lateinit var savedDevicesFlow: MutableStateFlow<List<SavedDevice>>
    lateinit var loadedFlow: MutableStateFlow<Boolean>
    lateinit var energyFlow: MutableStateFlow<*>
    lateinit var storageLockedFlow: MutableStateFlow<Boolean>
    lateinit var cloudStateFlow: MutableStateFlow<*>
    /**
     * Live state per saved device id. Entries are created on demand by updateDeviceState, so an id
     * without an entry behaves like a default DeviceState.
     */
    lateinit var deviceStatesFlow: MutableStateFlow<Map<String, DeviceState>>
    lateinit var childStateFlow: MutableStateFlow<*>
    /**
     * Cached clients keyed by the raw ip string passed in. Reads and writes happen inside
     * synchronized(apiClients).
     */
    lateinit var apiClients: HashMap<String, DeviceClient>
    /**
     * Camera clients keyed by ip string and guarded by synchronized(klapSessions). Setting an
     * entry's session to null drops its login state.
     */
    lateinit var klapSessions: HashMap<String, TapoAuthClient>
    lateinit var lightingPresetsFlow: Lazy<StateFlow<List<JsonObject>>>

    /** Seals [text] with the stored key; falls back to the plain text when sealing fails or no key exists. */
    fun sealText(text: String): String {
        // With no key, the text is stored as it is.
        val key = sealKeyProvider.getKey(false) ?: return text
        val sealed = try {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val encrypted = try {
                val candidate = Sealer.encrypt(key, bytes)
                // The fresh ciphertext is kept only if it decrypts back to the same bytes.
                // Otherwise the result becomes null and the plain text is returned.
                if (Sealer.decrypt(key, candidate).contentEquals(bytes)) candidate else null
            } catch (e: Exception) {
                null
            }
            val sealedText = encrypted?.let { "TAPOCTRL-REST1:" + Base64.getEncoder().encodeToString(it) }
            if (sealedText != null) {
                if (!sealedText.startsWith("TAPOCTRL-REST1:")) {
                    throw SealException("not sealed text", null)
                }
                val decoded = try {
                    // substring(15) strips the 15-character "TAPOCTRL-REST1:" prefix before Base64
                    // decoding.
                    Base64.getDecoder().decode(sealedText.substring(15))
                } catch (e: IllegalArgumentException) {
                    throw SealException("damaged sealed text", e)
                }
                // Only accept the sealed form if it round-trips to the original text.
                if (String(Sealer.decrypt(key, decoded), Charsets.UTF_8) == text) sealedText else null
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure while sealing, including a SealException thrown above, leads to the
            // plain-text fallback rather than an error.
            null
        }
        return sealed ?: text
    }

    /**
     * Seals a device list that was stored as plain text. A value already carrying the sealed
     * prefix is left alone, so running this twice makes no second change.
     */
    suspend fun resealStorage() {
        try {
            app.dataStore.edit { prefs ->
                val stored = prefs[DEVICES_KEY]
                if (stored != null && !stored.startsWith("TAPOCTRL-REST1:")) {
                    prefs[DEVICES_KEY] = sealText(stored)
                }
            }
        } catch (e: IOException) {
            // Storage not writable; keep the current contents.
        }
    }

    /**
     * Finds the device by id and sends set_device_info. On success it refreshes the device; on
     * failure it records the error in the device state and returns it. An unknown id returns null,
     * and a bad address returns ApiCallException.
     */
    suspend fun setDeviceInfo(id: String, params: JsonObject): TapoException? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        try {
            client.request("set_device_info", params)
            refreshDevice(id)
            return null
        } catch (e: TapoException) {
            updateDeviceState(id) { it.copy(error = e) }
            return e
        }
    }

    /**
     * Sends the auto-off rule and, on success, reloads the optional component data through
     * refreshExtras.
     */
    suspend fun setAutoOffConfig(id: String, enabled: Boolean, delayMinutes: Int): TapoException? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        try {
            val params = buildJsonObject {
                put("enable", enabled)
                // The delay is clamped to 1..1440 minutes. For example, 0 is sent as 1 and 2000 as
                // 1440.
                put("delay_min", delayMinutes.coerceIn(1, 1440))
            }
            client.request("set_auto_off_config", params)
            refreshExtras(id)
        } catch (e: TapoException) {
            return e
        }
        return null
    }

    /**
     * A null effectId sends enable=false with no id. Any other value sends enable=true together
     * with that id.
     */
    suspend fun setDynamicLightEffectRuleEnabled(id: String, effectId: String?): TapoException? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        try {
            val params = buildJsonObject {
                put("enable", effectId != null)
                if (effectId != null) put("id", effectId)
            }
            client.request("set_dynamic_light_effect_rule_enable", params)
            refreshDevice(id)
        } catch (e: TapoException) {
            return e
        }
        return null
    }

    /**
     * Sets the child's on flag in local state before the request, so observers see the change at
     * once. The parent is refreshed on both success and failure, and that reloads the real child
     * list.
     */
    suspend fun setChildDeviceOn(parentId: String, childId: String, isOn: Boolean): TapoException? {
        val device = getDeviceDetails(parentId) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        updateDeviceState(parentId) { it.withChildOn(childId, isOn) }
        try {
            val params = buildJsonObject {
                put("device_id", childId)
                putJsonObject("requestData") {
                    put("method", "set_device_info")
                    putJsonObject("params") {
                        put("device_on", isOn)
                    }
                }
            }
            // The parent wraps the child's set_device_info inside a control_child request, and the
            // child's own answer comes back under responseData.
            val response = client.request("control_child", params)
            val responseData = response.jsonObject["responseData"]
            if (responseData != null) {
                val errorCode = responseData.jsonObject.optInt("error_code") ?: 0
                // A transport-level success can still carry a child error code. A non-zero code is
                // turned into a DeviceErrorException, so the catch below handles it.
                if (errorCode != 0) throw DeviceErrorException(null, errorCode)
            }
            refreshDevice(parentId)
            return null
        } catch (e: TapoException) {
            refreshDevice(parentId)
            return e
        }
    }

    suspend fun setLedEnabled(id: String, isEnabled: Boolean): TapoException? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        // Needs ledInfo loaded earlier by refreshExtras. Without it nothing is sent and null is
        // returned.
        val ledInfo = deviceStatesFlow.value[id]?.ledInfo ?: return null
        // Resends every field the device reported for its LED and overrides only led_rule, with
        // "always" when enabled and "never" otherwise.
        val params = JsonObject(ledInfo.raw + ("led_rule" to JsonPrimitive(if (isEnabled) "always" else "never")))
        try {
            client.request("set_led_info", params)
            refreshExtras(id)
        } catch (e: TapoException) {
            return e
        }
        return null
    }

    /**
     * Sets deviceOn in local state before the request. setDeviceInfo then refreshes on success or
     * records the error on failure.
     */
    suspend fun setDeviceOn(id: String, isOn: Boolean): TapoException? {
        updateDeviceState(id) { it.copy(deviceOn = isOn) }
        return setDeviceInfo(id, buildJsonObject { put("device_on", isOn) })
    }

    /**
     * Sets the camera's lens-mask flag in local state first, then always refreshes the device,
     * whether the request succeeded or not.
     */
    suspend fun setLensMaskEnabled(id: String, isEnabled: Boolean): TapoException? {
        updateDeviceState(id) { it.copy(lensMaskEnabled = isEnabled) }
        val params = buildJsonObject {
            putJsonObject("lens_mask") {
                putJsonObject("lens_mask_info") {
                    put("enabled", if (isEnabled) "on" else "off")
                }
            }
        }
        val error = sendCameraRequest(id, "setLensMaskConfig", params)
        refreshDevice(id)
        return error
    }

    /**
     * Read-modify-write inside StateFlow.update, so concurrent callers do not lose each other's
     * changes. A missing entry starts from DeviceState().
     */
    fun updateDeviceState(id: String, transform: (DeviceState) -> DeviceState) {
        deviceStatesFlow.update { states ->
            val state = states[id] ?: DeviceState()
            states + (id to transform(state))
        }
    }

    /**
     * Picks a preset from lightingPresetsFlow and sends it as set_lighting_effect. When no preset
     * matches, nothing is sent and null is returned.
     */
    suspend fun setLightingEffect(id: String, effectName: String?): TapoException? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return ApiCallException()
        val info = deviceStatesFlow.value[id]?.info
        val presets = lightingPresetsFlow.value.value
        // A preset without a string "name" is compared as the empty string.
        val preset = (if (effectName != null) {
            presets.firstOrNull { ((it["name"] as? JsonPrimitive)?.content ?: "") == effectName }
        } else {
            // Without a name, re-enable the effect the device reports, or the first preset.
            presets.firstOrNull { ((it["name"] as? JsonPrimitive)?.content ?: "") == info?.lightingEffect?.name }
                ?: presets.firstOrNull()
        }) ?: return null
        try {
            val brightness = info?.brightness
            // Copies every field of the chosen preset, then overrides enable and, when known,
            // brightness.
            val params = LinkedHashMap<String, JsonElement>(preset)
            // enable is 1 only when a name was given. With a null name, the matched preset is sent
            // with enable 0.
            params["enable"] = JsonPrimitive(if (effectName != null) 1 else 0)
            if (brightness != null) {
                // The current brightness is clamped to 1..100. For example, a reported 0 is sent
                // as 1.
                params["brightness"] = JsonPrimitive(brightness.coerceIn(1, 100))
            }
            client.request("set_lighting_effect", JsonObject(params))
            refreshDevice(id)
        } catch (e: TapoException) {
            return e
        }
        return null
    }

    /**
     * Runs only while storage is locked. It deletes the stored device list, then asks the key
     * provider for a key, passing recreateKey through. A write failure skips the key step.
     */
    suspend fun resetLockedStorage(recreateKey: Boolean) {
        if (!storageLockedFlow.value) return
        try {
            app.dataStore.edit { prefs -> prefs.remove(DEVICES_KEY) }
        } catch (e: IOException) {
            return
        }
        // The key provider runs on the IO dispatcher.
        withContext(Dispatchers.IO) { sealKeyProvider.getKey(recreateKey) }
    }

    /**
     * Unlike the control setters, a missing device or an unusable address throws ApiCallException
     * here instead of returning it.
     */
    suspend fun downloadFirmware(id: String) {
        val device = getDeviceDetails(id)
        val client = device?.let { getApiClient(it.ip) } ?: throw ApiCallException()
        client.request("fw_download", null)
    }

    /** Moves saved devices to the addresses where discovery found their MAC, after confirming it. */
    suspend fun reconcileAddresses(discovered: List<DiscoveredDevice>) {
        // Discovered devices with no MAC are ignored. For example, "aa:bb:cc:dd:ee:ff" and
        // "AA-BB-CC-DD-EE-FF" both map to the key "AABBCCDDEEFF".
        val byMac = discovered.filter { !it.mac.isNullOrEmpty() }.associateBy { normalizeMac(it.mac!!) }
        if (byMac.isEmpty()) return
        val moved = loadDeviceList().mapNotNull { device ->
            val found = if (device.mac.isNotEmpty()) byMac[normalizeMac(device.mac)] else null
            // A candidate is a saved device whose MAC was discovered at a different ip.
            if (found != null && found.ip != device.ip) Pair(device, found) else null
        }
        if (moved.isEmpty()) return
        // Each candidate address is checked in parallel by asking the device there for its MAC.
        // Only matches that check out are kept as id-to-new-ip pairs.
        val confirmed = coroutineScope {
            moved.map { (device, found) ->
                async { if (verifyDeviceMac(found.ip, device.mac)) device.id to found.ip else null }
            }.awaitAll().filterNotNull().toMap()
        }
        if (confirmed.isEmpty()) return
        // A single storage write moves every confirmed device to its new ip.
        updateDevices { devices ->
            devices.map { device -> confirmed[device.id]?.let { device.copy(ip = it) } ?: device }
        }
    }

    /**
     * Adds a device by ip. It tries the regular API first and falls back to camera probing when
     * the device looks like a camera or rejects the handshake. The outcome is reported as an
     * AddDeviceResult.
     */
    suspend fun addDevice(ip: String, discovered: DiscoveredDevice?): AddDeviceResult {
        // The address is parsed and reformatted, so the duplicate check compares the canonical
        // form of the ip.
        val address = parseIpv4Address(ip) ?: return InvalidAddress
        val host = formatIpAddress(address)
        if (loadDeviceList().any { it.ip == host }) return AlreadyAdded
        val client: DeviceClient
        val info: DeviceInfo?
        val type = discovered?.type
        // With no discovery type, or a type that does not mention CAMERA, the regular API client
        // is tried first.
        if (type == null || !type.contains("CAMERA", ignoreCase = true)) {
            // The non-null assertion relies on the address having parsed above. getApiClient
            // returns null only when parsing fails.
            client = getApiClient(host)!!
            info = try {
                DeviceApi.getDeviceInfo(client)
            } catch (e: AuthenticationException) {
                // When discovery already named this as a non-camera device, an auth failure ends
                // here. Only a manually entered address is probed as a camera.
                if (discovered != null) return AuthRequired
                val cameraResult = withContext(Dispatchers.IO) { probeCamera(host, null) }
                return cameraResult ?: AuthRequired
            } catch (e: ConnectionException) {
                // With a manual address, a connection failure checks whether the port answers. If
                // it does not, the address is tried as a camera.
                if (discovered == null) {
                    val reachable = withContext(Dispatchers.IO) { isPortReachable(address) }
                    if (!reachable) {
                        val cameraResult = withContext(Dispatchers.IO) { probeCamera(host, null) }
                        if (cameraResult != null) return cameraResult
                    }
                }
                // Other failures leave info null. The device is still saved, and a refresh is
                // attempted after saving.
                null
            } catch (e: TapoException) {
                null
            }
        } else {
            val cameraResult = withContext(Dispatchers.IO) { probeCamera(host, discovered) }
            return cameraResult ?: DeviceUnreachable(host)
        }

        val mac = info?.mac
        if (mac != null) {
            // Same hardware at a new address: move the saved entry instead of adding a duplicate.
            if (savedDevicesFlow.value.any { it.mac.isNotEmpty() && it.mac.equals(mac, ignoreCase = true) }) {
                val existing = savedDevicesFlow.value.first { it.mac.equals(mac, ignoreCase = true) }
                updateDevices { devices -> devices.map { if (it.id == existing.id) it.copy(ip = host) else it } }
                updateDeviceState(existing.id) { it.copy(info = info) }
                return DeviceAdded(existing.copy(ip = host))
            }
        }

        // The protocol is recorded only when info was read. With no info, or neither flag set, it
        // is stored as an empty string.
        val protocol = if (info != null) {
            when {
                client.usesPassthrough -> "passthrough"
                client.usesKlap -> "klap"
                else -> null
            } ?: ""
        } else {
            ""
        }
        val device = SavedDevice(
            UUID.randomUUID().toString(),
            host,
            info?.nickname ?: "",
            if (info != null) info.model else discovered?.model ?: "",
            if (info != null) info.type else discovered?.type ?: "",
            info?.mac ?: discovered?.mac ?: "",
            "", "",
            discovered?.loginVersion ?: 0,
            protocol,
        )
        updateDevices { it + device }
        updateDeviceState(device.id) { it.copy(info = info) }
        // The refresh gives a device added without info a second chance to report its details.
        if (info == null) {
            refreshDevice(device.id)
        }
        return DeviceAdded(device)
    }

    /**
     * Adds or re-points a camera. A saved camera with the same normalized MAC is moved to the new
     * ip with the new certificate pin. Otherwise a new entry is created, typed SMART.IPCAMERA unless
     * discovery gave a camera type.
     */
    suspend fun addCamera(ip: String, account: String?, discovered: DiscoveredDevice?): AddDeviceResult {
        val address = parseIpv4Address(ip) ?: return InvalidAddress
        val host = formatIpAddress(address)
        if (loadDeviceList().any { it.ip == host }) return AlreadyAdded
        val mac = discovered?.mac ?: ""
        val existing = if (mac.isNotEmpty()) {
            loadDeviceList().firstOrNull {
                it.isCamera() && it.mac.isNotEmpty() && normalizeMac(it.mac) == normalizeMac(mac)
            }
        } else {
            null
        }
        if (existing == null) {
            val type = discovered?.type?.takeIf { it.contains("CAMERA", ignoreCase = true) } ?: "SMART.IPCAMERA"
            val device = SavedDevice(
                UUID.randomUUID().toString(),
                host,
                "",
                discovered?.model ?: "",
                type,
                mac,
                "", account ?: "", 0, "",
            )
            updateDevices { it + device }
            // Any cached camera client for the new host is dropped, so the next request builds one
            // that reads the new pin.
            synchronized(klapSessions) {
                klapSessions.remove(host)?.session = null
            }
            refreshDevice(device.id)
            return DeviceAdded(device)
        }
        updateDevices { devices ->
            devices.map { if (it.id == existing.id) it.copy(ip = host, certSha256 = account ?: "") else it }
        }
        synchronized(klapSessions) {
            // The camera client cached for the old address is dropped, and its session is cleared.
            klapSessions.remove(existing.ip)?.session = null
        }
        refreshDevice(existing.id)
        return DeviceAdded(existing.copy(ip = host, certSha256 = account ?: ""))
    }

    /**
     * Returns the cached camera client for this ip, or creates one. Its pin and account
     * lambdas read the current saved device and stored account on each call, so later edits take
     * effect without rebuilding the client.
     */
    fun getClient(ip: String): TapoAuthClient? {
        val address = parseIpv4Address(ip) ?: return null
        return synchronized(klapSessions) {
            klapSessions.getOrPut(ip) {
                TapoAuthClient().apply {
                    this.address = address
                    hostProvider = { savedDevicesFlow.value.firstOrNull { it.ip == ip }?.certSha256 }
                    sessionStore = { cloudStore.loadAccountState() }
                    pendingState = ClientConfig()
                }
            }
        }
    }

    /**
     * Sends a camera request by method name. A non-camera or unknown id returns null without
     * sending, and an unusable address returns ApiCallException.
     */
    suspend fun sendCameraRequest(id: String, method: String, params: JsonObject): TapoException? {
        val device = getDeviceDetails(id)?.takeIf { it.isCamera() } ?: return null
        val client = getClient(device.ip) ?: return ApiCallException()
        try {
            client.request(method, params)
        } catch (e: TapoException) {
            return e
        }
        return null
    }

    /**
     * Waits for the store to load, clears locked storage without forcing a new key, then empties
     * the device list, the live state and all cached sessions, in that order.
     */
    suspend fun resetAll() {
        loadDeviceList()
        resetLockedStorage(false)
        updateDevices { emptyList() }
        deviceStatesFlow.value = emptyMap()
        clearSessions()
    }

    /**
     * Same caching as getClient. Shares, login, protocol and login version are read lazily from the
     * account store and from the saved device for this ip, so a protocol saved by refreshDevice is
     * seen on the next call.
     */
    fun getApiClient(ip: String): DeviceClient? {
        val address = parseIpv4Address(ip) ?: return null
        return synchronized(apiClients) {
            apiClients.getOrPut(ip) {
                DeviceClient(
                    address,
                    { cloudStore.readAccount()?.shares ?: emptyList() },
                    { cloudStore.loadAccountState() },
                    { savedDevicesFlow.value.firstOrNull { it.ip == ip }?.protocol },
                    { savedDevicesFlow.value.firstOrNull { it.ip == ip }?.loginVersion },
                )
            }
        }
    }

    suspend fun getDeviceDetails(id: String): SavedDevice? {
        // Checks savedDevicesFlow first, so the common case does not suspend. Otherwise it waits
        // for the loaded store.
        savedDevicesFlow.value.firstOrNull { it.id == id }?.let { return it }
        return loadDeviceList().firstOrNull { it.id == id }
    }

    suspend fun fetchFirmwareStatus(id: String): Any? {
        val device = getDeviceDetails(id)
        if (device != null) {
            val client = getApiClient(device.ip)
            if (client != null) {
                return DeviceApi.getFirmwareStatus(client)
            }
        }
        throw ApiCallException()
    }

    suspend fun addSchedule(id: String, rule: ScheduleRule): Any? {
        val device = getDeviceDetails(id)
        if (device != null) {
            val client = getApiClient(device.ip)
            if (client != null) {
                // The rule is sent to this device's client with the current local date and time.
                return ScheduleApi.addRule(listOf(client), rule, LocalDateTime.now())
            }
        }
        throw ApiCallException()
    }

    suspend fun fetchLatestFirmware(id: String): Any? {
        val device = getDeviceDetails(id)
        if (device != null) {
            val client = getApiClient(device.ip)
            if (client != null) {
                return DeviceApi.getLatestFirmware(client)
            }
        }
        throw ApiCallException()
    }

    suspend fun moveCamera(id: String, x: Int, y: Int): TapoException? {
        val params = buildJsonObject {
            putJsonObject("motor") {
                putJsonObject("move") {
                    // Coordinates are sent as strings, for example x=10 becomes "10".
                    put("x_coord", x.toString())
                    put("y_coord", y.toString())
                }
            }
        }
        return sendCameraRequest(id, "motorMove", params)
    }

    suspend fun fetchDeviceDetails(id: String): DeviceInfo? {
        val device = getDeviceDetails(id) ?: return null
        val client = getApiClient(device.ip) ?: return null
        return try {
            DeviceApi.getDeviceInfo(client)
        } catch (e: TapoException) {
            // Drop the sessions so the next call performs a fresh handshake.
            client.passthrough.session = null
            client.klap.session = null
            null
        }
    }

    /**
     * Builds a one-off PassthroughTransport instead of using the cached client, then compares
     * normalized MACs. Cancellation is rethrown so the parallel checks in reconcileAddresses can
     * be cancelled. Any other failure counts as no match.
     */
    suspend fun verifyDeviceMac(ip: String, mac: String): Boolean {
        val address = parseIpv4Address(ip) ?: return false
        return try {
            val transport = PassthroughTransport(address) { cloudStore.loadAccountState() }
            val deviceMac = DeviceApi.getDeviceInfo(transport).mac
            deviceMac != null && normalizeMac(deviceMac) == normalizeMac(mac)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * loadedFlow is set last, so observers that wait on it find the devices, the lock flag and the
     * snapshot already in place.
     */
    fun applySnapshot(snapshot: StoreSnapshot) {
        devicesFlow.value = snapshot.devices
        storageLockedFlow.value = snapshot.locked
        storeFlow.value = snapshot
        loadedFlow.value = true
    }

    /** Parses stored device JSON; sealed text that cannot be opened yields an empty, locked snapshot. */
    fun parseStoredDevices(stored: String?): StoreSnapshot {
        // Nothing stored means an empty list that is not locked.
        if (stored == null) {
            return StoreSnapshot(emptyList(), false)
        }
        var text: String = stored
        if (text.startsWith("TAPOCTRL-REST1:")) {
            // Sealed text with no key available is reported as locked with no devices.
            val key = sealKeyProvider.getKey(false) ?: return StoreSnapshot(emptyList(), true)
            text = try {
                if (!text.startsWith("TAPOCTRL-REST1:")) {
                    throw SealException("not sealed text", null)
                }
                val sealed = try {
                    Base64.getDecoder().decode(text.substring(15))
                } catch (e: IllegalArgumentException) {
                    throw SealException("damaged sealed text", e)
                }
                String(Sealer.decrypt(key, sealed), Charsets.UTF_8)
            } catch (e: Exception) {
                // Any decoding or decrypting failure also reports locked, so a damaged sealed
                // value behaves like a missing key.
                return StoreSnapshot(emptyList(), true)
            }
        }
        // JSON that fails to parse yields an empty, unlocked list. A following updateDevices would
        // then write over the stored value.
        val devices = runCatching {
            appJson.decodeFromString(ListSerializer(SavedDevice.`$serializer`.INSTANCE as KSerializer<SavedDevice>), text)
        }.getOrNull()
        return StoreSnapshot(devices ?: emptyList(), false)
    }

    suspend fun rebootCamera(id: String): TapoException? {
        val params = buildJsonObject {
            putJsonObject("system") {
                // The reboot request carries the literal string "null" as its value.
                put("reboot", "null")
            }
        }
        val error = sendCameraRequest(id, "rebootDevice", params)
        val ip = getDeviceDetails(id)?.ip
        if (ip != null) {
            // After a reboot request, the cached camera client for that ip loses its session,
            // whether the request succeeded or not.
            synchronized(klapSessions) {
                klapSessions[ip]?.session = null
            }
        }
        return error
    }

    /**
     * Cameras go to refreshCamera. For other devices it reads device info, loads components once,
     * loads children when advertised, records the detected protocol and syncs name, model, type
     * and MAC back to storage only when they differ.
     */
    suspend fun refreshDevice(id: String) {
        val device = getDeviceDetails(id) ?: return
        if (device.isCamera()) {
            refreshCamera(device)
            return
        }
        val client = getApiClient(device.ip) ?: return
        // refreshing is set before the request and cleared on both the success and the error path.
        updateDeviceState(id) { it.copy(refreshing = true) }
        try {
            val info = DeviceApi.getDeviceInfo(client)
            updateDeviceState(id) { it.copy(info = info, refreshing = false, error = null) }
            // Components are fetched only while none are cached for this id. A device that rejects
            // the call gets an empty set, so it is not asked again.
            val components = deviceStatesFlow.value[id]?.components ?: try {
                DeviceApi.getComponents(client)
            } catch (e: DeviceErrorException) {
                emptySet()
            }
            updateDeviceState(id) { it.copy(components = components) }
            if (components.contains("child_device")) {
                try {
                    val children = DeviceApi.getChildDevices(client)
                    updateDeviceState(id) { it.copy(childDevices = children) }
                } catch (e: DeviceErrorException) {
                    updateDeviceState(id) { it.copy(childDevices = emptyList()) }
                }
            }
            val protocol = when {
                client.usesPassthrough -> "passthrough"
                client.usesKlap -> "klap"
                else -> null
            }
            if (protocol != null) {
                val current = device.protocol
                // A device saved as KLAP is never switched back to another protocol.
                if (current != protocol && !(current == "klap" && protocol != "klap")) {
                    updateDevices { devices ->
                        devices.map { if (it.id == id) it.copy(protocol = protocol) else it }
                    }
                }
            }
            // When nothing changed, the early return skips a storage write.
            if (info.nickname == device.name && info.model == device.model &&
                (info.mac ?: "") == device.mac && info.type == device.type
            ) {
                return
            }
            updateDevices { devices ->
                devices.map {
                    if (it.id == id) {
                        // A null MAC from the device keeps the saved one.
                        it.copy(name = info.nickname, model = info.model, type = info.type, mac = info.mac ?: it.mac)
                    } else {
                        it
                    }
                }
            }
        } catch (e: TapoException) {
            updateDeviceState(id) { it.copy(refreshing = false, error = e) }
        }
    }

    /**
     * Refreshes a camera through its cached client and reuses known components to avoid a second
     * discovery.
     */
    suspend fun refreshCamera(device: SavedDevice) {
        val client = getClient(device.ip) ?: return
        updateDeviceState(device.id) { it.copy(refreshing = true) }
        try {
            // An empty component set counts as unknown and is passed as null.
            val knownComponents = deviceStatesFlow.value[device.id]?.cameraInfo?.components?.takeIf { it.isNotEmpty() }
            val info = DeviceApi.getCameraInfo(client, knownComponents)
            updateDeviceState(device.id) { it.copy(cameraInfo = info, refreshing = false, error = null) }
            val mac = info.mac ?: ""
            // Blank fields reported by the camera never count as changes. For example, a blank
            // model with a differing name still updates only the name.
            if ((info.name.isBlank() || info.name == device.name) &&
                (info.model.isBlank() || info.model == device.model) &&
                (mac.isBlank() || mac == device.mac)
            ) {
                return
            }
            updateDevices { devices ->
                devices.map {
                    if (it.id == device.id) {
                        it.copy(
                            name = info.name.ifBlank { it.name },
                            model = info.model.ifBlank { it.model },
                            mac = mac.ifBlank { it.mac },
                        )
                    } else {
                        it
                    }
                }
            }
        } catch (e: TapoException) {
            updateDeviceState(device.id) { it.copy(refreshing = false, error = e) }
        }
    }

    /**
     * Skips devices already marked unsupported. A DeviceErrorException sets that mark, and later
     * calls return without a request.
     */
    suspend fun refreshEnergy(id: String) {
        val device = getDeviceDetails(id) ?: return
        val client = getApiClient(device.ip) ?: return
        if (deviceStatesFlow.value[id]?.energySupported == false) return
        try {
            val usage = DeviceApi.getEnergyUsage(client)
            updateDeviceState(id) { it.copy(energyUsage = usage) }
        } catch (e: DeviceErrorException) {
            updateDeviceState(id) { it.copy(energySupported = false) }
        } catch (e: TapoException) {
            // Transient failure; keep the last reading.
        }
    }

    /** Loads the optional component data the device advertises. */
    suspend fun refreshExtras(id: String) {
        val device = getDeviceDetails(id) ?: return
        val client = getApiClient(device.ip) ?: return
        val components = deviceStatesFlow.value[id]?.components ?: return
        val led = if (components.contains("led")) fetchOrNull { DeviceApi.getLedInfo(client) } else null
        val autoOff = if (components.contains("auto_off")) fetchOrNull { DeviceApi.getAutoOffConfig(client) } else null
        val usage = if (components.contains("device_usage")) fetchOrNull { DeviceApi.getDeviceUsage(client) } else null
        val presets = if (components.contains("preset")) fetchOrNull { DeviceApi.getPresets(client) } else null
        val lightEffects = if (components.contains("light_effect")) {
            fetchOrNull { DeviceApi.getLightingEffects(client) }
        } else {
            null
        }
        // All five fields are replaced together, so a component that is not advertised or that
        // failed is cleared.
        updateDeviceState(id) {
            it.copy(ledInfo = led, autoOff = autoOff, usage = usage, presets = presets, lightEffects = lightEffects)
        }
    }

    /**
     * The cached clients for the device's ip are left in place.
     */
    suspend fun removeDevice(id: String) {
        updateDevices { devices -> devices.filterNot { it.id == id } }
        deviceStatesFlow.update { it - id }
    }

    suspend fun setNickname(id: String, newName: String): TapoException? {
        // The device receives the nickname as Base64 of its UTF-8 bytes. For example, "Lamp" is
        // sent as "TGFtcA==". The saved name keeps the plain text.
        val encodedName = Base64.getEncoder().encodeToString(newName.toByteArray(Charsets.UTF_8))
        val error = setDeviceInfo(id, buildJsonObject { put("nickname", encodedName) })
        if (error == null) {
            // The saved name changes only after the device accepted it.
            updateDevices { devices -> devices.map { if (it.id == id) it.copy(name = newName) else it } }
        }
        return error
    }

    /**
     * Each map is cleared under its own lock after its sessions are reset, then the stored error
     * of every device is cleared.
     */
    fun clearSessions() {
        synchronized(apiClients) {
            for (client in apiClients.values) {
                client.passthrough.session = null
                client.klap.session = null
            }
            apiClients.clear()
        }
        synchronized(klapSessions) {
            for (client in klapSessions.values) {
                client.session = null
            }
            klapSessions.clear()
        }
        deviceStatesFlow.update { states -> states.mapValues { it.value.copy(error = null) } }
    }

    /**
     * Waits for the first load, then applies the transform to the list read inside the DataStore
     * edit, not to the in-memory copy. The result is sealed and written, and it is published only
     * after the write succeeds. While storage is locked nothing is written or published.
     */
    suspend fun updateDevices(transform: (List<SavedDevice>) -> List<SavedDevice>) {
        loadDeviceList()
        var updated: List<SavedDevice>? = null
        try {
            app.dataStore.edit { prefs ->
                val stored = parseStoredDevices(prefs[DEVICES_KEY])
                // Locked storage is left as it is, so the sealed list is not written over.
                if (stored.locked) return@edit
                val next = transform(stored.devices)
                prefs[DEVICES_KEY] = sealText(appJson.encodeToString(ListSerializer(SavedDevice.`$serializer`.INSTANCE as KSerializer<SavedDevice>), next))
                // Captured from inside the edit block, so the published snapshot is exactly what
                // was written.
                updated = next
            }
        } catch (e: IOException) {
            // An IO error leaves storage and all flows unchanged.
            return
        }
        updated?.let { applySnapshot(StoreSnapshot(it, false)) }
    }

    /**
     * Suspends until a snapshot has been applied, then returns its device list.
     */
    suspend fun loadDeviceList(): List<SavedDevice> = storeFlow.filterNotNull().first().devices

    /** The device's energy history up to now: the last 30 days (interval 1440) or the last 12 months (43200). */
    suspend fun fetchEnergyHistory(id: String, interval: Int): EnergyHistory {
        val device = getDeviceDetails(id)
        val client = device?.let { getApiClient(it.ip) } ?: throw ApiCallException()
        val today = java.time.LocalDate.now()
        val first = if (interval >= 43200) today.withDayOfMonth(1).minusMonths(11) else today.minusDays(29)
        val start = first.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        return DeviceApi.getEnergyData(client, start, System.currentTimeMillis() / 1000, interval)
    }

    companion object {
        /**
         * Removes dashes and colons and upper-cases the rest. For example, "a1-b2:c3" becomes
         * "A1B2C3".
         */
        fun normalizeMac(mac: String): String = mac.replace("-", "").replace(":", "").uppercase()

        @JvmStatic
        suspend fun <T> fetchOrNull(block: suspend () -> T): T? =
            try {
                block()
            } catch (e: TapoException) {
                null
            }
    }
}
