// Stands in for the text magnifier's animation constants under a shrunk name (b = the Offset
// converter, c = the visibility threshold).
package unnamed;

public class i02 {
    public static final zh2 b = new zh2() {
    };
    public static final long c = 0x3c23d70a3c23d70aL;
}
