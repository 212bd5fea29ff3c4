/* "Try again" on the unreadable panel (kind 2): runs the start-up load of the stored list once more. */
package unnamed

import kotlinx.coroutines.launch

class ControllerCallback(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    @JvmField var controller: AppComponents? = null

    override fun invoke(): Any {
        val components = controller!!
        components.scope.launch { components.deviceController.loadStoredDevices() }
        return Unit
    }
}
