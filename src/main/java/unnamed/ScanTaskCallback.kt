/* Stop on the scan panel (kind 0): cancels the running scan, then marks it stopped and finished. */
package unnamed

import kotlinx.coroutines.Job

class ScanTaskCallback(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    @JvmField var scanTask: MutableState? = null
    @JvmField var scanHandle: ScanHandle? = null
    @JvmField var scanning: MutableState? = null
    @JvmField var scanFinished: MutableState? = null

    override fun invoke(): Any {
        scanHandle?.job?.cancel()
        (scanTask?.getValue() as? Job)?.cancel()
        scanning!!.setValue(false)
        scanFinished!!.setValue(true)
        return Unit
    }
}
