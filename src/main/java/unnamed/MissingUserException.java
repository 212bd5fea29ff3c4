package unnamed;

/** The saved account lacks the part this login needs (a file of the old layout). */
public class MissingUserException extends TapoException {
    public MissingUserException() {
    }
}
