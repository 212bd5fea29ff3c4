// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics(mergeDescendants,
// properties) under a readable name; views carry no semantics tree, so the block is kept, not run.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier create(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(ElementsKt.none());
    }
}
