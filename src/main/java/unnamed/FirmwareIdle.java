/* Firmware screen state: nothing checked yet. */
package unnamed;

public final class FirmwareIdle implements InstallStatus {
    public static final FirmwareIdle INSTANCE = new FirmwareIdle();
}
