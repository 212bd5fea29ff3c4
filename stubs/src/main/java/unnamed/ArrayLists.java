// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under another readable
// name (a merged helper class; this is its Compose member).
package unnamed;

public class ArrayLists {
    public static f81 materializeModifier(jk0 composer, f81 modifier) {
        return modifier;
    }
}
