/* The device's port could not be reached at all (connect refused or timed out). */
package unnamed;

public class ConnectionException extends ApiCallException {
    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
