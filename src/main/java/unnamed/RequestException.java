package unnamed;

/** A request that could not be carried out. */
public class RequestException extends TapoException {
    public RequestException() {
    }
}
