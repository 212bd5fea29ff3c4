package unnamed;

/** Inside TapoAuthClient: the camera says the session has expired; request turns it into RetryRequiredException. */
public class SessionExpiredException2 extends TapoException {
    public SessionExpiredException2() {
    }
}
