package unnamed;

/** A pake_register reply or password transform that can't be used; detail names what, without values. */
public final class CryptConfigException extends RuntimeException {
    public String detail;

    public CryptConfigException(String message) {
        super(message);
        this.detail = message;
    }
}
