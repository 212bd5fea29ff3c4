/*
 * Receives each device that answers a discovery run, once per reply and on the thread running the
 * discovery.
 */
package unnamed;

public interface DiscoveryCallback {
    void onDeviceFound(DiscoveredDevice device);
}
