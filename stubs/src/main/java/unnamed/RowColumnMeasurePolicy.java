// Stands in for androidx.compose.foundation.layout's Box, Column and Row measure policies (one
// class, told apart by kind), under the names the files use for each.
package unnamed;

import android.view.Gravity;

public class RowColumnMeasurePolicy implements l61, qq, ColumnPolicy, cv1, RowPolicy {
    private final int kind;
    private final Arrangement arrangement;
    private final Alignment alignment;

    public RowColumnMeasurePolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangement.Top;
        this.alignment = alignment instanceof Alignment ? (Alignment) alignment : Alignment.TopStart;
    }

    public static RowColumnMeasurePolicy box(Object alignment) {
        return new RowColumnMeasurePolicy(BOX, null, alignment);
    }

    public static RowColumnMeasurePolicy column(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy(COLUMN, arrangement, alignment);
    }

    public static RowColumnMeasurePolicy row(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy(ROW, arrangement, alignment);
    }

    @Override
    public int kind() {
        return kind;
    }

    /**
     * Compose's Row and Column measure and place every child. This stub only folds the alignment
     * and arrangement into an Android Gravity, and sends any arrangement position other than 1 or
     * 2 to the start edge.
     */
    @Override
    public int gravity() {
        int gravity = alignment.gravity;
        if (kind == COLUMN) {
            gravity = (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
                    | (arrangement.position == 1 ? Gravity.CENTER_VERTICAL : arrangement.position == 2 ? Gravity.BOTTOM : Gravity.TOP);
        } else if (kind == ROW) {
            gravity = (gravity & Gravity.VERTICAL_GRAVITY_MASK)
                    | (arrangement.position == 1 ? Gravity.CENTER_HORIZONTAL : arrangement.position == 2 ? Gravity.END : Gravity.START);
        }
        return gravity;
    }

    @Override
    public float spacing() {
        return kind == BOX ? 0f : arrangement.spacing;
    }
}
