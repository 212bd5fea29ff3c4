// Stands in for androidx.compose.ui.text.font.FontWeight under its shrunk name (h = Normal).
package unnamed;

public class li0 {
    public static final li0 h = new li0(400);

    public final int weight;

    public li0(int weight) {
        this.weight = weight;
    }
}
