package unnamed;

/** One HTTPS reply to TapoAuthClient: status and body (byte[]). */
public final class HttpResult {
    public int status;
    public Object body;

    /** The byte is the selector of the compiled class it was merged into. */
    public HttpResult(byte kind) {
    }
}
