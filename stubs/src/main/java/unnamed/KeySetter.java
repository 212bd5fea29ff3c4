// Stands in for the ComposeUiNode SetCompositeKeyHash setter (nothing to set on a view).
package unnamed;

public class KeySetter extends NodeSetter implements zs {
    public KeySetter() {
        super(KEY_HASH);
    }
}
