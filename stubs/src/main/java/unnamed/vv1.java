// Stands in for androidx.savedstate.SavedStateRegistry under its shrunk name (a merged holder class:
// c(key) = getSavedStateProvider, f(key, provider) = registerSavedStateProvider; field c is the value
// the app's settings holder kind carries).
package unnamed;

public class vv1 {
    public Object c;

    public cw1 c(String key) {
        return null;
    }

    public void f(String key, cw1 provider) {
    }
}
