// Stands in for androidx.compose.ui.graphics.vector's DefaultFillType under another readable name.
package unnamed;

public final class ColorDefaults {
    public static final int DEFAULT = PathDefaults.defaultFillType;

    private ColorDefaults() {
    }
}
