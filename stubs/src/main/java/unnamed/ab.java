// Stands in for androidx.compose.animation's SizeModifierElement under its shrunk name (a the size
// animation, b the size transform state, c the scope); sizes jump at once here.
package unnamed;

public class ab<T> implements ModifierElement {
    public dh2 a;
    public MutableState b;
    public eb c;

    @Override
    public void applyTo(ModifierTarget target) {
    }
}
