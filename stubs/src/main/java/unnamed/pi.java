// Stands in for androidx.compose.foundation.layout.BoxKt under its shrunk name (c = the box measure
// policy, a = an empty Box).
package unnamed;

public class pi {
    public static l61 c(mh alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        Layouts.box(composer, modifier, Alignment.TopStart, null);
    }
}
