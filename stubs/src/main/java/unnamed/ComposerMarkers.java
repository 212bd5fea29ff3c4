// Stands in for androidx.compose.runtime.Composer.Companion under another readable name.
package unnamed;

public final class ComposerMarkers {
    public static final EmptyValue EMPTY = ComposerCompanion.EMPTY;

    private ComposerMarkers() {
    }
}
