// Stands in for androidx.navigation.NavBackStackEntry: one route object on the back stack.
package unnamed;

public final class NavBackStackEntry {
    private static int nextId;

    public final Object route;
    public final int id;

    NavBackStackEntry(Object route) {
        this.route = route;
        this.id = ++nextId;
    }

    /** toRoute(): the route object itself (routes are kept as objects, not strings). */
    public Object toRoute() {
        return route;
    }
}
