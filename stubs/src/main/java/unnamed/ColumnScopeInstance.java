// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance (weight and align for a
// Column's children).
package unnamed;

public class ColumnScopeInstance implements ColumnScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(ElementsKt.weight(weight));
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(ElementsKt.align(alignment));
    }
}
