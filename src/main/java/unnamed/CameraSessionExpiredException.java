package unnamed;

/** Inside TapoAuthClient: the camera says the session has expired; request turns it into RetryRequiredException. */
public class CameraSessionExpiredException extends TapoException {
    public CameraSessionExpiredException() {
    }
}
