// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey under its shrunk name.
package unnamed;

public class m12 {
    public final String name;

    public m12(String name) {
        this.name = name;
    }
}
