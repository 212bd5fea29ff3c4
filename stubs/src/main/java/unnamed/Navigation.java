// Stands in for androidx.navigation.compose (rememberNavController, NavHost): NavHost shows the
// screen of the top route; the activity's back press pops the back stack while it has more than
// the start route.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class Navigation {
    private Navigation() {
    }

    public static NavController rememberNavController(Composer composer) {
        return (NavController) composer.remember(NavController::new);
    }

    /** Registers a back callback for the NavHost while it is in the composition. */
    private static final class BackHandler extends OnBackPressedCallback implements RememberObserver {
        private final NavController controller;
        private final OnBackPressedDispatcher dispatcher;

        BackHandler(NavController controller, OnBackPressedDispatcher dispatcher) {
            super(true);
            this.controller = controller;
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            if (!controller.popBackStack()) {
                enabled = false;
                dispatcher.onBackPressed();
                enabled = true;
            }
        }

        @Override
        public void onRemembered() {
            dispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            dispatcher.removeCallback(this);
        }
    }

    private static ComponentActivity activityOf(Context context) {
        Context at = context;
        while (at instanceof ContextWrapper) {
            if (at instanceof ComponentActivity) {
                return (ComponentActivity) at;
            }
            at = ((ContextWrapper) at).getBaseContext();
        }
        return null;
    }

    public static void NavHost(NavController navController, Object startDestination, Modifier modifier,
                               Function1 builder, Composer composer) {
        if (navController.backStack.isEmpty()) {
            navController.backStack.add(new NavBackStackEntry(startDestination));
        }
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        ComponentActivity activity = activityOf(composer.getContext());
        boolean changed = composer.changedInstance(navController);
        Object held = composer.rememberedValue();
        if ((changed || held == ComposerCompanion.EMPTY) && activity != null) {
            composer.updateRememberedValue(new BackHandler(navController, activity.getOnBackPressedDispatcher()));
        }
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        Layouts.box(composer, modifier, Alignment.TopStart, (c, changedFlags) -> {
            // A route whose class was never registered falls through to an empty box here, while
            // the real NavController throws on navigating to a route that is not in its graph;
            // content also receives null where the real NavHost passes an AnimatedContentScope.
            kotlin.jvm.functions.Function4 content = graph.destinations.get(entry.route.getClass());
            composer.startMovableGroup(-2, entry.id);
            if (content != null) {
                content.invoke(null, entry, composer, 0);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }
}
