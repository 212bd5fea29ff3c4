// Stands in for androidx.compose.runtime.snapshots.Snapshot under its shrunk name (e = readObserver).
// The stand-in has no snapshots: state is read and written directly.
package unnamed;

import kotlin.jvm.functions.Function1;

public class y52 {
    public Function1 e() {
        return null;
    }
}
