package unnamed;

/** No account is saved, so there are no credentials to log in with. */
public class NotLoggedInException extends TapoException {
    public NotLoggedInException() {
    }
}
