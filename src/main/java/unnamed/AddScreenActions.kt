/*
 * The add screen's actions (AddScreen): how an add ends (showAddResult), the scan range dialog's OK
 * (ScanRangeLambda), Add by address (AddAddressCallback) and the camera pin's confirm
 * (CameraConfirmCallback). pending holds a CameraFound awaiting the user's confirm of its pin,
 * message the line that tells how an add or a range ended.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.raldevex.tapoctrl.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Back to Home once added; a found camera waits in pending for its pin to be confirmed; any other result in words. */
fun showAddResult(result: AddDeviceResult, context: Context, navigator: Navigator, pending: MutableState, message: MutableState) {
    message.value = null
    when (result) {
        is DeviceAdded -> navigator.popBackStack()
        is CameraFound -> pending.value = result
        is InvalidAddress -> message.value = context.getString(R.string.add_invalid_address)
        is AlreadyAdded -> message.value = context.getString(R.string.add_already_added)
        is AuthRequired -> message.value = context.getString(R.string.add_auth_required)
        is DeviceUnreachable -> message.value = context.getString(R.string.add_unreachable, result.host)
    }
}

/**
 * OK of the scan range dialog: a range Ipv4Cidr can parse closes the dialog (devices), is saved as
 * the scanRange setting and its addresses are scanned through Helpers.startScan; other text is
 * refused with a message and the dialog stays.
 */
class ScanRangeLambda : Function1<Any?, Any?> {
    @JvmField var context: Context? = null
    @JvmField var devices: MutableState? = null
    @JvmField var foundDevices: StateList? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var scanning: MutableState? = null
    @JvmField var scanHandle: ScanHandle? = null
    @JvmField var scanFinished: MutableState? = null
    @JvmField var progress: MutableState? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var scanTask: MutableState? = null
    @JvmField var message: MutableState? = null

    override fun invoke(value: Any?): Any {
        val text = (value as String).trim()
        val range = Ipv4Cidr.Companion.parse(text)
        if (range == null) {
            message!!.value = context!!.getString(R.string.scan_range_invalid)
            return Unit
        }
        message!!.value = null
        devices!!.value = false
        val settings = controller!!.settingsHolder.source as Context
        scope!!.launch { settings.dataStore.edit { it[AppSettingsStore.SCAN_RANGE] = text } }
        Helpers.startScan(foundDevices, scope, scanning, scanHandle, scanFinished, progress, controller, scanTask, range.toAddresses(), null,
            ScanDefaults.defaultPort)
        return Unit
    }
}

/** Add by address: addDevice(text, null), ending as a found row's add does. */
class AddAddressCallback : Callback {
    @JvmField var address: State? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var context: Context? = null
    @JvmField var navigator: Navigator? = null
    @JvmField var pending: MutableState? = null
    @JvmField var message: MutableState? = null

    override fun invoke(): Any {
        val text = address!!.value as String
        scope!!.launch {
            showAddResult(controller!!.deviceController.addDevice(text, null), context!!, navigator!!, pending!!, message!!)
        }
        return Unit
    }
}

/** The camera pin's confirm: addCamera(host, certSha256, found) saves the camera with that pin. */
class CameraConfirmCallback : Callback {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var context: Context? = null
    @JvmField var navigator: Navigator? = null
    @JvmField var pending: MutableState? = null
    @JvmField var message: MutableState? = null

    override fun invoke(): Any {
        val camera = pending!!.value as CameraFound
        pending!!.value = null
        scope!!.launch {
            val result = controller!!.deviceController.addCamera(camera.host, camera.certSha256, camera.discovered)
            showAddResult(result, context!!, navigator!!, pending!!, message!!)
        }
        return Unit
    }
}
