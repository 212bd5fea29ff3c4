// Stands in for a merged class under its shrunk name: androidx.lifecycle's ViewModelProviderImpl
// (r = get the view model of a class under a key, made by the factory when missing) and the
// navigation route builder's fields.
package unnamed;

import kotlin.reflect.KClass;

public class og {
    private final ViewModelStore store;
    private final an2 factory;
    private final bx extras;
    public Object d;
    public String f;

    public og(ViewModelStore store, an2 factory, bx extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object r(Object modelClass, String key) {
        Object model = store.get(key);
        Class type = modelClass instanceof Class ? (Class) modelClass
                : kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) modelClass);
        if (type.isInstance(model)) {
            return model;
        }
        model = factory.create(type, extras);
        store.put(key, model);
        return model;
    }

    /** The route builder's addQuery(name, value). */
    public void f(String name, String value) {
        f = f + (f.contains("?") ? "&" : "?") + name + "=" + value;
    }
}
