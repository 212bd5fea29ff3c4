package unnamed;

/** The device does not speak the handshake protocol (no endpoint or a reply of another size). */
public class UnsupportedProtocolException extends TapoException {
    public UnsupportedProtocolException() {
    }
}
