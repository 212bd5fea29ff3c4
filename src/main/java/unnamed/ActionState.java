/* A device action that is under way (the device info screen's restart or remove); null pending = none. */
package unnamed;

public final class ActionState {
    public final String pending;

    public ActionState(String pending) {
        this.pending = pending;
    }
}
