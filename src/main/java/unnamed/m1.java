/*
 * Another name of ObjectSerializerFactory (AccountRoute's and AddRoute's serializers, kinds 0
 * and 3).
 */
package unnamed;

public final class m1 extends ObjectSerializerFactory {
    public m1(byte kind) {
        super(kind);
    }
}
