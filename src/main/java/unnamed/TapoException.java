package unnamed;

/** Base of every failure a device call reports; DeviceController catches it and keeps it as the device's error. */
public class TapoException extends Exception {
    public TapoException() {
    }

    public TapoException(String message) {
        super(message);
    }

    public TapoException(String message, Throwable cause) {
        super(message, cause);
    }
}
