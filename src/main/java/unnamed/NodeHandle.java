/*
 * Finds a Node through its owner in two steps: target maps to a NodeKey, and that key maps to the
 * Node.
 */
package unnamed;

public final class NodeHandle {
    public NodeOwner owner;
    public Object target;
    public final byte mode;

    public NodeHandle(byte mode) {
        this.mode = mode;
    }

    private final void reset() {}

    public final Node currentNode() {
        NodeKey key = (NodeKey) owner.keys.get(target);
        if (key == null) return null;
        return (Node) owner.nodes.get(key);
    }

    public final boolean isEnabled() {
        // Mode 0 is always enabled; in other modes a missing node or condition also counts as
        // enabled.
        if (mode == 0) {
            return true;
        }

        Node node = currentNode();
        if (node == null) return true;

        Condition condition = node.condition;
        return condition == null || condition.check();
    }
}
