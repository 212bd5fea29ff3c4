/* The running subnet scan of the add screen, so that Stop can cancel it. */
package unnamed

import kotlinx.coroutines.Job

class ScanHandle : IpProvider {
    @JvmField var job: Job? = null
}
