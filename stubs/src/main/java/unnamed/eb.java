// Stands in for androidx.compose.animation.AnimatedContentTransitionScopeImpl under its shrunk
// name (a transition, b content alignment, c measured size, d target sizes).
package unnamed;

public class eb {
    public Transition a;
    public mh b;
    public MutableState c;
    public ra1 d;
}
