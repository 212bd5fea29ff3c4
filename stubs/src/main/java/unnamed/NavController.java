// Stands in for androidx.navigation.NavController: a back stack of route objects; a change
// recomposes the NavHost that shows its top.
package unnamed;

public class NavController implements Navigator {
    public final StateList backStack = new StateList();

    @Override
    public void navigate(Object route) {
        backStack.add(new NavBackStackEntry(route));
    }

    @Override
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    /** popBackStack(route, inclusive): pops down to the last entry of the route. */
    public boolean popBackStack(Object route, boolean inclusive) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (((NavBackStackEntry) backStack.get(i)).route.equals(route)) {
                int keep = inclusive ? i : i + 1;
                while (backStack.size() > keep) {
                    backStack.remove(backStack.size() - 1);
                }
                return true;
            }
        }
        return false;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : (NavBackStackEntry) backStack.get(backStack.size() - 1);
    }

    @Override
    public Object getCurrentRoute() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.route;
    }
}
