package unnamed;

/** A login reply that lacks or misstates a field the login needs; the message says which step and field. */
public class InvalidResponseException extends TapoException {
    public InvalidResponseException(String message) {
        super(message);
    }
}
