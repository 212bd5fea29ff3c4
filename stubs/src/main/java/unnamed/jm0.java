// Stands in for androidx.compose.runtime.snapshots.StateListIterator under its shrunk name.
package unnamed;

import java.util.ListIterator;

public interface jm0 extends ListIterator {
}
