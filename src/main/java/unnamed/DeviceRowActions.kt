/*
 * The end of a found device's row on the scan panel (kind 0): a check mark when it is already saved,
 * otherwise an add button that adds it through the controller: back to Home once added, a found
 * camera into dialogState (its pin to confirm), any other result in words into menuState.
 */
package unnamed

import android.content.Context
import com.raldevex.tapoctrl.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class DeviceRowActions(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var saved: Boolean = false
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var context: Context? = null
    @JvmField var navigator: Navigator? = null
    @JvmField var device: DiscoveredDevice? = null
    @JvmField var loadFailed: State? = null
    @JvmField var dialogState: MutableState? = null
    @JvmField var menuState: MutableState? = null

    override fun invoke(rawComposer: Any?, changed: Any?): Any {
        val composer = rawComposer as Composer
        if (saved) {
            Material.Icon(MaterialIcons.get("Outlined.Check"), null, null, ComposeColors.UNSPECIFIED, composer)
        } else {
            val label = UiResources.string(R.string.add_device, composer)
            Material.IconButton({
                val found = device!!
                scope!!.launch {
                    showAddResult(controller!!.deviceController.addDevice(found.ip, found), context!!, navigator!!, dialogState!!, menuState!!)
                }
                Unit
            }, ElementsKt.contentDescription(label), true, { _: Any?, _: Any? ->
                Material.Icon(MaterialIcons.get("Outlined.Add"), label, null, ComposeColors.UNSPECIFIED, composer)
                Unit
            }, composer)
        }
        return Unit
    }
}
