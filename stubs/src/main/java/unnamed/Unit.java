// Stands in for kotlin.Unit under a readable name (the files keep INSTANCE in a local of this type).
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
