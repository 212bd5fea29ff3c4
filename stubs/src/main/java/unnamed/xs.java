// Stands in for androidx.compose.animation.core.TransitionState under its shrunk name
// (g = currentState); the stand-in's transitions jump straight to their target.
package unnamed;

public class xs {
    public final MutableState current;

    public xs(Object initial) {
        current = StateUtils.mutableStateOf(initial);
    }

    public Object g() {
        return current.getValue();
    }
}
