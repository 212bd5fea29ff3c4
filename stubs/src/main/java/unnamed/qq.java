// Stands in for androidx.compose.foundation.layout's Column measure policy under its shrunk name.
package unnamed;

public interface qq extends MeasurePolicy {
}
