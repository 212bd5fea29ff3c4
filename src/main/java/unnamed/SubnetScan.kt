/*
 * The add screen's subnet scan (Helpers.startScan): UDP discovery of the targets in chunks on IO,
 * so the progress (scanned, total) moves per chunk; each chunk's replies join the found list on the
 * main thread, once per address; a null broadcast (a range) asks the targets only. At the end the
 * scan is marked finished and the saved devices that answered from a new address follow it
 * (DeviceController.reconcileAddresses).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

object SubnetScan {
    /** Addresses asked per discovery run; the progress moves after each. */
    private const val CHUNK = 32

    @JvmStatic
    fun start(
        found: ScanCallbacks, scope: CoroutineScope, scanning: MutableState, handle: IpProvider,
        finished: MutableState, progress: MutableState, components: AppComponents, job: MutableState,
        targets: ArrayList<Inet4Address>, broadcast: Inet4Address?, timeout: Long,
    ) {
        @Suppress("UNCHECKED_CAST")
        val list = found as MutableList<Any?>
        list.clear()
        finished.value = false
        scanning.value = true
        progress.value = Pair(0, targets.size)
        val running = scope.launch(Dispatchers.Main) {
            var scanned = 0
            for (chunk in targets.chunked(CHUNK)) {
                val replies = Collections.synchronizedList(ArrayList<DiscoveredDevice>())
                val discovery = DeviceDiscoveryCoroutine(broadcast, ArrayList(chunk), timeout, { replies.add(it) }, null)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, discovery as suspend CoroutineScope.() -> Any?)
                for (device in replies) {
                    if (list.none { (it as DiscoveredDevice).ip == device.ip }) list.add(device)
                }
                scanned += chunk.size
                progress.value = Pair(scanned, targets.size)
            }
            scanning.value = false
            finished.value = true
            components.deviceController.reconcileAddresses(list.map { it as DiscoveredDevice })
        }
        (handle as ScanHandle).job = running
        job.value = running
    }
}
