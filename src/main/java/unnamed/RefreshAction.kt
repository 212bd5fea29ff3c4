/* Home's resume effect (kind 0): reads every saved device again while the screen is resumed. */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RefreshAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var components: AppComponents? = null

    override fun invoke(value: Any?): Any? {
        val controller = components!!.deviceController
        val job = scope!!.launch { controller.refreshAll() }
        return (value as Effects.LifecycleResumePauseEffectScope).onPauseOrDispose { job.cancel(); Unit }
    }
}
