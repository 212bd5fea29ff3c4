// Stands in for androidx.compose.runtime.Composer.Companion (EMPTY = Composer.Empty).
package unnamed;

public final class ComposerCompanion {
    public static final EmptyValue EMPTY = new EmptyValue();

    private ComposerCompanion() {
    }
}
