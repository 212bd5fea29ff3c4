/* The device's firmware is too old for the app's protocols. */
package unnamed;

public class OldFirmwareException extends TapoException {
    public OldFirmwareException() {
    }
}
