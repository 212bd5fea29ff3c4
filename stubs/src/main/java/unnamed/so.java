// Stands in for kotlin.reflect.KClass (ClassReference) under its shrunk name (c = simpleName).
package unnamed;

public class so {
    public final Class jClass;

    public so(Class jClass) {
        this.jClass = jClass;
    }

    public String c() {
        return jClass.getSimpleName();
    }
}
