/*
 * ih implementation whose check always returns false.
 */
package unnamed;

public final class DisabledCheck implements ih {
    @Override
    public final boolean a() {
        return false;
    }
}
