package unnamed;

/** The device could not be reached or its reply not read (I/O, HTTP status, unreadable body). */
public class NetworkException extends TapoException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
