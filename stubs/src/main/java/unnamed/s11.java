// Stands in for androidx.lifecycle.Lifecycle.State under its shrunk name.
package unnamed;

public enum s11 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(s11 state) {
        return compareTo(state) >= 0;
    }
}
