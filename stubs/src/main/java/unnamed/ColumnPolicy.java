// Stands in for androidx.compose.foundation.layout's Column measure policy under a readable name.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
