// Stands in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package unnamed;

import java.util.List;

public class ModifierCompanion implements f81 {
    public static final ModifierCompanion INSTANCE = new c81();

    ModifierCompanion() {
    }

    @Override
    public void collect(List<ModifierElement> out) {
    }
}
