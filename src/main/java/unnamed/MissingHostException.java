package unnamed;

/** The camera has no pinned certificate, or presented another one. */
public class MissingHostException extends TapoException {
    public MissingHostException() {
    }
}
