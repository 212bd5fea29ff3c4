// Stands in for a merged helper class under its shrunk name; its Compose member O =
// SemanticsNode.isHidden.
package unnamed;

public class zp2 {
    public static boolean O(SemanticsNode node) {
        return false;
    }
}
