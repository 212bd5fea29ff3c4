// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package unnamed;

/**
 * Untyped, unlike Compose's SemanticsPropertyKey<T>.
 */
public class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
