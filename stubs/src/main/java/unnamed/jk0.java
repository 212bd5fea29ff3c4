// Stands in for androidx.compose.runtime.Composer under its shrunk name: the members the compiled
// composables call, each handing on to the Composer stand-in. S = inserting, T = compoundKeyHash.
package unnamed;

public abstract class jk0 {
    public boolean S;
    public long T;

    public abstract boolean N(int parametersChanged, boolean changed);

    public abstract void Q();

    public abstract Object K();

    public abstract void f0(Object value);

    public abstract boolean f(Object value);

    public abstract boolean g(boolean value);

    public abstract boolean d(int value);

    public abstract boolean e(long value);

    public abstract boolean c(float value);

    public abstract boolean h(Object value);

    public abstract void V(int key);

    public abstract void W(int key);

    public abstract zr1 r();

    public abstract void R(int key, int kind, Object dataKey, Object data);

    public abstract void p(boolean isNode);

    public abstract void Y();

    public abstract void k();

    public abstract void i0();

    public abstract hl1 l();

    public abstract Object j(CompositionLocal local);
}
