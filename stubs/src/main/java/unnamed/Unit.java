// Stands in for kotlin.Unit under a readable name (the files keep INSTANCE in a local of this type);
// fk2 is its shrunk name, and the one instance is of that class.
package unnamed;

public class Unit {
    public static final Unit INSTANCE = new fk2();

    Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
