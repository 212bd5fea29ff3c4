// Part of the Compose UI stand-in: marks a node view whose own children are not composed nodes.
package unnamed;

interface LeafView {
}
