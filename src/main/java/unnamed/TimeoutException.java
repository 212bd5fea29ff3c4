/* The device took too long to answer (it may be busy, for example installing firmware). */
package unnamed;

public class TimeoutException extends NetworkException {
    public TimeoutException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
