package unnamed;

/** CloudClient's signal that the passthrough session is dead: ClientCall drops it and calls again. */
public class ReauthRequiredException extends TapoException {
    public ReauthRequiredException() {
    }
}
