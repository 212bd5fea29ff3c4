/* Firmware screen state: the device has the latest firmware. */
package unnamed;

public final class FirmwareUpToDate implements InstallStatus {
}
