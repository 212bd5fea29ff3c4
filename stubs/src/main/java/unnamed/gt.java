// Stands in for androidx.compose.runtime.Composer.Companion under its shrunk name (a = Empty).
package unnamed;

public final class gt {
    public static final EmptyValue a = ComposerCompanion.EMPTY;

    private gt() {
    }
}
