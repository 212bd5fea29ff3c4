// Stands in for the ComposeUiNode composite-key-hash setter under its shrunk name.
package unnamed;

public interface zs extends u1 {
}
