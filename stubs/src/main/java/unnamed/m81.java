// Stands in for a merged helper class under its shrunk name; its Compose member is
// L = updateChangedFlags.
package unnamed;

public class m81 {
    public static int L(int flags) {
        return flags;
    }
}
