/* The device now speaks another protocol than the one saved for it. */
package unnamed;

public class ProtocolChangedException extends TapoException {
    public ProtocolChangedException() {
    }
}
