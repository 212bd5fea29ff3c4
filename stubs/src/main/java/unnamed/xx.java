// Stands in for a material3 type-scale holder under its shrunk name: c = the bodySmall text style.
package unnamed;

public final class xx {
    private xx() {
    }

    public static final nf2 c = new li2().l;
}
