// Stands in for RowScope / ColumnScope.weight under a readable name.
package unnamed;

public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(ElementsKt.weight(weight));
    }
}
