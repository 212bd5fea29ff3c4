// Stands in for the ComposeUiNode SetCompositeKeyHash setter (nothing to set on a view).
package unnamed;

public final class KeySetter extends NodeSetter implements zs {
    KeySetter() {
        super(KEY_HASH);
    }
}
