/*
 * Another name of ObjectSerializerFactory (HomeRoute's serializer, kind 25).
 */
package unnamed;

public final class ObjectSerializerProvider extends ObjectSerializerFactory {
    public ObjectSerializerProvider(byte kind) {
        super(kind);
    }
}
