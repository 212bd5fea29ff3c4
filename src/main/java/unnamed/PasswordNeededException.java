package unnamed;

/** The device refused the derived password and the account was saved without its plain password. */
public class PasswordNeededException extends TapoException {
    public PasswordNeededException(String message, Throwable cause) {
        super(message, cause);
    }
}
