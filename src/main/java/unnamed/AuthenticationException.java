package unnamed;

/** The device refused the account's credentials. */
public class AuthenticationException extends TapoException {
    public AuthenticationException() {
    }
}
