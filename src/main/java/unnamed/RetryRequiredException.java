package unnamed;

/** TapoAuthClient's signal that the camera session is dead: ClientCall drops it and calls again. */
public class RetryRequiredException extends TapoException {
    public RetryRequiredException() {
    }
}
