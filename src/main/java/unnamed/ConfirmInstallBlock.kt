/* The install confirmation: closes the dialog, shows the install as started, and runs the install with its progress polling. */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ConfirmInstallBlock : Function0<Any?> {
    @JvmField var dialogShown: MutableState? = null
    @JvmField var firmwareVersion: String? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firmwareState: MutableState? = null
    @JvmField var components: AppComponents? = null
    @JvmField var deviceId: String? = null
    @JvmField var context: Context? = null

    override fun invoke(): Any {
        dialogShown!!.setValue(false)
        val state = firmwareState!!
        state.setValue(InstallingState(0, null))
        scope!!.launch { PollTimeoutLambda(components!!, state, context!!, deviceId!!, firmwareVersion ?: "") }
        return Unit
    }
}
