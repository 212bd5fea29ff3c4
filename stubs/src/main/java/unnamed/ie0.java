// Stands in for androidx.compose.foundation.layout.FillElement under its shrunk name.
package unnamed;

public class ie0 extends FillModifier {
    public ie0(float widthFraction, float heightFraction) {
        super(widthFraction, heightFraction);
    }
}
