// Stands in for androidx.compose.ui.Modifier.Companion under its shrunk name (a = the empty modifier).
package unnamed;

public final class c81 extends ModifierCompanion {
    public static final c81 a = (c81) ModifierCompanion.INSTANCE;

    c81() {
    }
}
