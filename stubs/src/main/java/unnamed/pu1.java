// Stands in for androidx.compose.ui.semantics.Role under its shrunk name (a = its value; 2 Switch,
// 4 Tab).
package unnamed;

public class pu1 {
    public final int a;

    public pu1(int value) {
        this.a = value;
    }
}
