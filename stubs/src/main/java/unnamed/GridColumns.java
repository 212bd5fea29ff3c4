// Stands in for androidx.compose.foundation.lazy.grid.GridCells.Fixed (count columns).
package unnamed;

public final class GridColumns {
    public byte count;
}
