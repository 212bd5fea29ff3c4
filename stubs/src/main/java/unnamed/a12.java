// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration under its shrunk name
// (d its properties, f whether it merges its descendants).
package unnamed;

public class a12 {
    public final ra1 d = new ra1();
    public boolean f;
}
