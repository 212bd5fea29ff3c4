/* The subnet scan's defaults: how long (ms) each discovery run listens for replies after its sends. */
package unnamed

class ScanDefaults {
    companion object {
        @JvmField val defaultPort: Long = 1000L
    }
}
