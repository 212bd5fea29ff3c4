/*
 * "Scan network" on the add screen's scan panel, with the panel's states. The subnet scan itself
 * (SubnetScanTask, the same ten captures) joins with the add screen; until then a tap does nothing.
 */
package unnamed

import android.content.Context

class ScanStartCallback : Callback {
    @JvmField var context: Context? = null
    @JvmField var devices: MutableState? = null
    @JvmField var foundDevices: StateList? = null
    @JvmField var scope: Scope? = null
    @JvmField var scanning: MutableState? = null
    @JvmField var scanHandle: ScanHandle? = null
    @JvmField var scanFinished: MutableState? = null
    @JvmField var progress: MutableState? = null
    @JvmField var controller: AppComponents? = null
    @JvmField var scanTask: MutableState? = null

    override fun invoke(): Any = Unit
}
