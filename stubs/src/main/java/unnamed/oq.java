// Stands in for androidx.compose.foundation.layout.ColumnKt under its shrunk name (a = the column
// measure policy).
package unnamed;

public class oq {
    public static qq a(fe arrangement, kh alignment, Composer composer, int changed) {
        return RowColumnMeasurePolicy.column(arrangement, alignment);
    }
}
