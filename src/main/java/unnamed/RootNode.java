/*
 * ChainNodeBase subclass that only passes its ChainOwner to the base constructor.
 */
package unnamed;

public final class RootNode extends ChainNodeBase {
    public RootNode(ChainOwner owner) {
        super(owner);
    }
}
