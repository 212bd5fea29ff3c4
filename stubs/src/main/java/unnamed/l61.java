// Stands in for androidx.compose.foundation.layout's Box measure policy under its shrunk name.
package unnamed;

import java.util.List;

public interface l61 extends MeasurePolicy {

    default int b(gs0 scope, List measurables, int size) {
        return 0;
    }

    default int c(gs0 scope, List measurables, int size) {
        return 0;
    }

    default int h(gs0 scope, List measurables, int size) {
        return 0;
    }

    default int j(gs0 scope, List measurables, int size) {
        return 0;
    }
}
