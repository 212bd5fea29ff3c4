// Stands in for androidx.compose.animation.core.Transition: a = its state,
// d = the target state, f() = the current segment, g() = seeking (never). Targets are reached at
// once (no animation).
package unnamed;

public class Transition {
    public final xs a;
    public final State d;
    public final State e;

    public Transition(Object initial) {
        a = new xs(initial);
        d = a.current;
        e = StateUtils.mutableStateOf(null);
    }

    public void animateTo(Object target) {
        a.current.setValue(target);
    }

    public eh2 f() {
        return new eh2(a.g(), d.getValue());
    }

    public boolean g() {
        return false;
    }
}
