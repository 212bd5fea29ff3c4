/*
 * Node group that only holds an array of child nodes.
 */
package unnamed;

public final class ChildHolder implements NodeGroup {
    public ChildNode[] children;
}
