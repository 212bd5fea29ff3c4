/*
 * Home actions in the screen's scope. Kind 0 (pull to refresh): raises the refreshing state, reads
 * every saved device again, then lowers it. Kind 1 ("start empty"): closes the dialog and clears the
 * unreadable stored list, so the app goes on with an empty, readable one.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ScanAction(@JvmField val kind: Byte) : Function0<Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var components: AppComponents? = null
    @JvmField var state: MutableState? = null

    override fun invoke(): Any {
        val controller = components!!.deviceController
        val state = state!!
        if (kind == 0.toByte()) {
            state.setValue(true)
            scope!!.launch {
                try {
                    controller.refreshAll()
                } finally {
                    state.setValue(false)
                }
            }
        } else {
            state.setValue(false)
            scope!!.launch { controller.resetAll() }
        }
        return Unit
    }
}
