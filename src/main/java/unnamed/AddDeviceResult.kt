/*
 * How adding a device by address ended.
 */
package unnamed

import com.raldevex.tapoctrl.data.SavedDevice

sealed class AddDeviceResult

/** The text is not an IPv4 address. */
object InvalidAddress : AddDeviceResult()

/** A saved device already has this address. */
object AlreadyAdded : AddDeviceResult()

/** The device refused the saved account, or there is none. */
object AuthRequired : AddDeviceResult()

/** Nothing answered at the address. */
data class DeviceUnreachable(val host: String) : AddDeviceResult()

data class DeviceAdded(val device: SavedDevice) : AddDeviceResult()

/** A camera answers at the address; its certificate pin is to be confirmed before it is added. */
data class CameraFound(val host: String, val certSha256: String, val discovered: DiscoveredDevice?) : AddDeviceResult()
