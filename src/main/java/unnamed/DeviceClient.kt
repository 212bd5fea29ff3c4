/*
 * The client DeviceController keeps per plug or light address: it speaks the device's protocol as
 * saved ("klap": the two-step handshake of SecureApiClient; "passthrough": the RSA handshake and
 * secure passthrough of CloudClient). With none saved yet it tries the handshake first and falls
 * back to passthrough when the device doesn't serve it, and records which one answered, so the
 * controller can save it.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.net.ConnectException
import java.net.Inet4Address
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.util.UUID

class DeviceClient(
    address: Inet4Address,
    shares: () -> List<SecretShare>,
    account: () -> AccountSnapshot?,
    private val protocol: () -> String?,
    loginVersion: () -> Int?,
) : CloudApi {
    val klap = SecureApiClient(address) { shares() }
    val passthrough = PassthroughTransport(address, loginVersion, account)

    @Volatile
    var usesPassthrough = false

    @Volatile
    var usesKlap = false

    override suspend fun invoke(method: String, params: JsonObject?): JsonElement {
        try {
            return call(method, params)
        } catch (e: ApiCallException) {
            // A device that answers nothing at all, or nothing in time, is told apart from other failures.
            throw when (val cause = e.cause) {
                is SocketTimeoutException -> TimeoutException(cause)
                is ConnectException, is NoRouteToHostException -> ConnectionException(cause)
                else -> e
            }
        }
    }

    private suspend fun call(method: String, params: JsonObject?): JsonElement {
        val saved = protocol()
        if (saved != "passthrough") {
            try {
                val result = klap.request(method, params)
                usesKlap = true
                usesPassthrough = false
                return result
            } catch (e: UnsupportedProtocolException) {
                if (saved == "klap") throw e
            }
        }
        val result = passthrough.request(method, params)
        usesPassthrough = true
        usesKlap = false
        return result
    }
}

/** A passthrough client (CloudClient) for [address], logging in with the saved account. */
fun PassthroughTransport(address: Inet4Address, loginVersion: () -> Int? = { null }, account: () -> AccountSnapshot?): CloudClient =
    CloudClient().apply {
        this.address = address
        credentialsSource = { account() }
        retryState = { loginVersion() }
        config = ClientConfig()
        terminalUuid = UUID.randomUUID().toString()
    }
