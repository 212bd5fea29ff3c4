// Stands in for androidx.compose.ui.Modifier.Element: one link of a modifier chain, applied to the
// node's view through a ModifierTarget.
package unnamed;

import java.util.List;

public interface ModifierElement extends Modifier {
    void applyTo(ModifierTarget target);

    @Override
    default void collect(List<ModifierElement> out) {
        out.add(this);
    }
}
