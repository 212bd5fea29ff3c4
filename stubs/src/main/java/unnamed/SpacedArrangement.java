// Stands in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy).
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacing) {
        super(spacing, 0);
    }
}
