// Stands in for androidx.compose.runtime.snapshots.Snapshot under its shrunk name (e = readObserver).
// The stand-in has no snapshots: state is read and written directly.
package unnamed;

public class y52 {
    public fj0 e() {
        return null;
    }
}
