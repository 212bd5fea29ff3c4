// Stands in for androidx.compose.ui.text.TextStyle under its shrunk name.
package unnamed;

public class nf2 extends TextStyle {
    public nf2(long color, long fontSize, int fontWeight, long lineHeight) {
        super(color, fontSize, fontWeight, lineHeight);
    }
}
