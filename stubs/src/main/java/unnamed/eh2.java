// Stands in for androidx.compose.animation.core.Transition.Segment under its shrunk name.
package unnamed;

public class eh2 {
    public final Object initialState;
    public final Object targetState;

    public eh2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
