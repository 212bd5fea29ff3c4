package unnamed;

/** A call that failed on the way: the cause is the I/O, HTTP or parse error, or none. */
public class ApiCallException extends NetworkException {
    public ApiCallException() {
        super(null, null);
    }

    public ApiCallException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
