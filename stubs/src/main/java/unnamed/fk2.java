// Stands in for kotlin.Unit under its shrunk name (a = the instance).
package unnamed;

public final class fk2 extends Unit {
    public static final fk2 a = (fk2) Unit.INSTANCE;

    fk2() {
    }
}
