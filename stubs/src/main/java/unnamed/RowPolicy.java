// Stands in for androidx.compose.foundation.layout's Row measure policy under a readable name.
package unnamed;

public interface RowPolicy extends MeasurePolicy {
}
