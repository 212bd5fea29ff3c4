// Stands in for androidx.compose.animation.core.Transition.TransitionAnimationState under its
// shrunk name: here it holds the target value at once.
package unnamed;

public class gh2 implements State {
    public volatile Object value;

    public gh2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
