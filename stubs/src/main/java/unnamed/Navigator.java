// Stands in for androidx.navigation.NavController under a readable name (the type the screens keep;
// NavController is the one kind).
package unnamed;

public interface Navigator {
    /** Puts the route on top of the back stack. */
    void navigate(Object route);

    /** Pops the top route; false when only the start route is left. */
    boolean popBackStack();

    /** The route object on top of the back stack. */
    Object getCurrentRoute();
}
