// Stands in for a one-value modifier element (kind unknown; nothing to do on a view), under its shrunk name.
package unnamed;

public class dk2 implements ModifierElement {
    public ye0 a;

    @Override
    public void applyTo(ModifierTarget target) {
    }
}
