// Stands in for androidx.compose.ui.Modifier: an ordered chain of elements that the node's view
// takes on (see ModifierTarget).
package unnamed;

import java.util.List;

public interface Modifier {
    /** Adds this modifier's elements, outermost first. */
    void collect(List<ModifierElement> out);

    default Modifier then(Modifier other) {
        if (other == null || other instanceof ModifierCompanion) {
            return this;
        }
        if (this instanceof ModifierCompanion) {
            return other;
        }
        return new CombinedModifier(this, other);
    }
}
