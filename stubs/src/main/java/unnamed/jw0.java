// Stands in for kotlin.jvm.internal.Lambda (base of compiled lambdas, constructor takes the arity).
package unnamed;

public abstract class jw0 extends kotlin.jvm.internal.Lambda {
    public jw0(int arity) {
        super(arity);
    }
}
