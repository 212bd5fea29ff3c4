// Stands in for kotlin.jvm.functions.Function0 (an onClick) under a readable name.
package unnamed;

public interface Callback extends ui0 {
    /** The app's callbacks define invoke(). */
    @Override
    default Object a() {
        return invoke();
    }
}
