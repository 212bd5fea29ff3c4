// Stands in for androidx.navigation.NavGraphBuilder: the screen of each route class
// (composable<Route> { entry -> ... }).
package unnamed;

import java.util.LinkedHashMap;

public final class NavGraphBuilder {
    final LinkedHashMap<Class, kotlin.jvm.functions.Function4> destinations = new LinkedHashMap<>();

    /** content is (AnimatedContentScope, NavBackStackEntry, Composer, Int). */
    public void composable(Class routeClass, kotlin.jvm.functions.Function4 content) {
        destinations.put(routeClass, content);
    }
}
