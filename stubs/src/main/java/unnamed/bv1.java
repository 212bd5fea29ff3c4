// Stands in for androidx.compose.foundation.layout.RowKt under its shrunk name (a = the row measure
// policy).
package unnamed;

public class bv1 {
    public static cv1 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowColumnMeasurePolicy.row(arrangement, alignment);
    }
}
