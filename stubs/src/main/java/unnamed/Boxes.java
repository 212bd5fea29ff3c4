// Stands in for androidx.compose.foundation.layout.BoxKt under a readable name (measurePolicy =
// maybeCachedBoxMeasurePolicy).
package unnamed;

public class Boxes {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment);
    }
}
