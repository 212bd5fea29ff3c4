/*
 * What DeviceController.kt uses from around it: the preference key and JSON of the saved device
 * list, the start-up load, address parsing and probes, and small call and copy forms over the
 * Java classes it works with.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.raldevex.tapoctrl.data.SavedDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/** The saved device list, JSON, sealed when a data key exists. */
val DEVICES_KEY: Preferences.Key<String> = stringPreferencesKey("devices")

val appJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/**
 * The start-up load: reads the stored list once, opens it (a sealed list the key can't open gives
 * the locked store), publishes the first snapshot, then seals a list that was stored plain.
 */
suspend fun DeviceController.loadStoredDevices() {
    val stored = app.dataStore.data.first()[DEVICES_KEY]
    val snapshot = withContext(Dispatchers.IO) { parseStoredDevices(stored) }
    applySnapshot(snapshot)
    if (!snapshot.locked) {
        withContext(Dispatchers.IO) { resealStorage() }
    }
}

/** Dotted-quad text to an address, with no name lookup; null for anything else. */
fun parseIpv4Address(text: String): Inet4Address? = Ipv4Addresses.parse(text.trim())

fun formatIpAddress(address: Inet4Address): String = Ipv4Addresses.format(address)

/** Whether the plug/light port (HTTP 80) accepts a connection within two seconds. */
fun isPortReachable(address: Inet4Address): Boolean =
    try {
        Socket().use { it.connect(InetSocketAddress(address, 80), 2000) }
        true
    } catch (e: Exception) {
        false
    }

/**
 * Whether a camera answers HTTPS on port 443 at [host]: its certificate's SHA-256 (lowercase hex,
 * the pin the camera client checks) comes back for the user to confirm; null when nothing answers.
 */
fun probeCamera(host: String, discovered: DiscoveredDevice?): AddDeviceResult? {
    val address = parseIpv4Address(host) ?: return null
    return try {
        val reader = object : X509TrustManager {
            // Only reads the certificate: whether it is trusted is for the user to confirm.
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(reader), null)
        val plain = Socket()
        plain.connect(InetSocketAddress(address, 443), 3000)
        plain.soTimeout = 5000
        (context.socketFactory.createSocket(plain, host, 443, true) as SSLSocket).use { socket ->
            socket.startHandshake()
            val certificate = socket.session.peerCertificates.firstOrNull() ?: return null
            val pin = HexCodec.encode(HashUtils.digest(certificate.encoded))
            CameraFound(host, pin, discovered)
        }
    } catch (e: Exception) {
        null
    }
}

/** The integer under [key], or null when it is missing or not a number. */
fun JsonObject.optInt(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

/** One device call (the clients' suspend invoke). */
suspend fun CloudApi.request(method: String, params: JsonObject?): JsonElement = invoke(method, params)

/** The Kotlin copy form over SavedDevice's masked copy: unnamed values stay as they are. */
fun SavedDevice.copy(
    ip: String = this.ip,
    name: String = this.name,
    model: String = this.model,
    type: String = this.type,
    mac: String = this.mac,
    room: String = this.room,
    certSha256: String = this.certSha256,
    loginVersion: Int = this.loginVersion,
    protocol: String = this.protocol,
): SavedDevice = SavedDevice.copy(this, ip, name, model, type, mac, room, certSha256, loginVersion, protocol, 0)

/** The lighting effects the devices reported, each name once (what CredentialsSource kind 1 keeps). */
fun lightEffectsOf(states: Map<String, DeviceState>): List<JsonObject> =
    states.values.flatMap { it.lightEffects ?: emptyList() }.distinctBy { it["name"] }

/** Drops the sessions of one device's cached clients and its stored error (the per-device clearSessions). */
fun DeviceController.clearSession(id: String) {
    val ip = savedDevicesFlow.value.firstOrNull { it.id == id }?.ip ?: return
    synchronized(apiClients) {
        apiClients[ip]?.let { client ->
            client.passthrough.session = null
            client.klap.session = null
        }
    }
    synchronized(klapSessions) {
        klapSessions[ip]?.session = null
    }
    updateDeviceState(id) { it.copy(error = null) }
}

/** After the account changed: every session made with the old one is dropped. */
fun DeviceController.reload() = clearSessions()

/** Reads every saved device again. */
suspend fun DeviceController.refreshAll() {
    for (device in loadDeviceList()) {
        refreshDevice(device.id)
    }
}

/** Writes one on/off setting to the preferences store (kind 3: hide screenshots, 4: hide in recents). */
suspend fun FeatureApi.send(request: FeatureRequest) {
    val key = if (request.kind == 3.toByte()) AppSettingsStore.HIDE_SCREENSHOTS else AppSettingsStore.HIDE_RECENTS
    (source as Context).dataStore.edit { it[key] = request.enabled }
}
