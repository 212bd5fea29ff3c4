/* Text that should hold a sealed device list does not (no prefix, or damaged Base64). */
package unnamed;

public final class SealException extends Exception {
    public SealException(String message, Throwable cause) {
        super(message, cause);
    }
}
