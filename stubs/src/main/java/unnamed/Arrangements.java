// Stands in for androidx.compose.foundation.layout.Arrangement under a readable name.
package unnamed;

public final class Arrangements {
    public static final Arrangement top = Arrangement.Top;
    public static final Arrangement start = Arrangement.Start;

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float spacing) {
        return Arrangement.spacedBy(spacing);
    }
}
