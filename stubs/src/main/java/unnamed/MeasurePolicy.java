// Stands in for androidx.compose.ui.layout.MeasurePolicy: here just which of the three layouts a
// LayoutNode uses (Box, Column, Row), with its alignment and spacing.
package unnamed;

public interface MeasurePolicy {
    int BOX = 0;
    int COLUMN = 1;
    int ROW = 2;

    int kind();

    /** android.view.Gravity of the children that set none themselves. */
    int gravity();

    /** dp between children of a Row or Column. */
    float spacing();
}
