/*
 * Element that creates and refreshes uj1 nodes pointing at its ha handle; equality needs the very
 * same handle instance, and the hash comes from the handle.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NodeElement extends l81 {
    public ha nodeHandle;


    @Override
    public e81 f() {
        ha nodeHandle = this.nodeHandle;
        uj1 node = new uj1();
        node.r = nodeHandle;
        // The fence keeps the write to r ordered before the node reference is published.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void g(e81 current) {
        uj1 node = (uj1) current;
        node.r = nodeHandle;
        b81.y(node);
    }

    @Override
    public int hashCode() {
        return this.nodeHandle.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NodeElement) && this.nodeHandle == (((NodeElement) other)).nodeHandle;
    }

}
