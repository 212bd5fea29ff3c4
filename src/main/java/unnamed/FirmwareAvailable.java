/* Firmware screen state: a newer firmware is offered (meta). */
package unnamed;

public final class FirmwareAvailable implements InstallStatus {
    public final FirmwareMeta meta;

    public FirmwareAvailable(FirmwareMeta meta) {
        this.meta = meta;
    }
}
