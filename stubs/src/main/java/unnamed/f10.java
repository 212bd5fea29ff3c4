// Stands in for androidx.lifecycle's default view-model factories under a shrunk name (b = the
// NewInstanceFactory).
package unnamed;

public class f10 implements an2 {
    public static final f10 b = new f10((byte) 0);

    public final byte kind;

    public f10(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Class modelClass, bx extras) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
