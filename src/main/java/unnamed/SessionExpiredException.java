package unnamed;

/** SecureApiClient's signal that the handshake session is dead: ClientCall drops it and calls again. */
public class SessionExpiredException extends TapoException {
    public SessionExpiredException() {
    }
}
