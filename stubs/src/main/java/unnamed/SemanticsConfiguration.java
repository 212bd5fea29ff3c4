// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration
// (d its properties, f whether it merges its descendants).
package unnamed;

public class SemanticsConfiguration {
    public final ra1 d = new ra1();
    public boolean f;
}
