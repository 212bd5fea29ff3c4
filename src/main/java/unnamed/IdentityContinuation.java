/*
 * Continuation that holds a result; map ignores its argument and returns this object.
 */
package unnamed;

public final class IdentityContinuation extends SuspendBase implements ResultMapper {
    public Object result;

    @Override
    public final Object map(Object mode) {
        return this;
    }
}
