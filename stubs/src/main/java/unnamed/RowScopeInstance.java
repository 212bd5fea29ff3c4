// Stands in for androidx.compose.foundation.layout.RowScopeInstance (weight and align for a Row's
// children).
package unnamed;

public class RowScopeInstance implements dv1 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(ElementsKt.weight(weight));
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(ElementsKt.align(alignment));
    }
}
