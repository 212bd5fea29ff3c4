// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under its shrunk name.
package unnamed;

public class o62 extends StateList {
}
