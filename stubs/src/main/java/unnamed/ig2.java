// Stands in for androidx.compose.ui.state.ToggleableState under its shrunk name.
package unnamed;

public enum ig2 {
    On, Off, Indeterminate
}
