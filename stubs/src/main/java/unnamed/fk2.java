// Stands in for kotlin.Unit under its shrunk name (a = INSTANCE).
package unnamed;

public final class fk2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private fk2() {
    }
}
