// Stands in for androidx.compose.foundation.layout's Box measure policy under its shrunk name.
package unnamed;

public interface l61 extends MeasurePolicy {
}
