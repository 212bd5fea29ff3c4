/*
 * Exposes a stored ChainNode through NodeProvider and always reports itself as not interactive.
 */
package unnamed;

public final class NodeHolder implements NodeProvider {

    public ChainNode node;

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final ChainNode getNode() {
        return node;
    }
}
