// Stands in for a one-handler modifier element (kind unknown; nothing to do on a view), under its shrunk name.
package unnamed;

public class m90 implements ModifierElement {
    public fj0 a;

    @Override
    public void applyTo(ModifierTarget target) {
    }
}
