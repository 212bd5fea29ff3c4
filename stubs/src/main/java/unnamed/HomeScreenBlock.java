// Stands in for an R8-merged lambda class; its Compose member is the ComposeUiNode
// SetCompositeKeyHash setter.
package unnamed;

public class HomeScreenBlock extends KeySetter {
    public final byte kind;

    public HomeScreenBlock(byte kind) {
        this.kind = kind;
    }
}
