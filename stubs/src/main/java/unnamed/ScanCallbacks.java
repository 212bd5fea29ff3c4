// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under another readable name
// (the list the subnet scan adds its finds to); StateList is the one kind.
package unnamed;

public interface ScanCallbacks extends java.util.List {
}
