// Stands in for androidx.compose.ui.unit.LayoutDirection under its shrunk name.
package unnamed;

public enum sw0 {
    Ltr, Rtl
}
