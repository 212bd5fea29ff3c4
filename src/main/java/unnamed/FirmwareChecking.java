/* Firmware screen state: asking the device for its latest firmware. */
package unnamed;

public final class FirmwareChecking implements InstallStatus {
    public static final FirmwareChecking INSTANCE = new FirmwareChecking();
}
