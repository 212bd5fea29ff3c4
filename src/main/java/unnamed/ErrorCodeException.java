package unnamed;

/** The device refuses logins for now; retryAfter is the seconds it names (sec_left), or null. */
public class ErrorCodeException extends TapoException {
    public final Integer retryAfter;

    public ErrorCodeException(Integer retryAfter) {
        super(retryAfter != null ? "locked for " + retryAfter + " s" : "locked");
        this.retryAfter = retryAfter;
    }
}
