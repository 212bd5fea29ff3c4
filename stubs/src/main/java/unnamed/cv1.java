// Stands in for androidx.compose.foundation.layout's Row measure policy under its shrunk name.
package unnamed;

public interface cv1 extends MeasurePolicy {
}
