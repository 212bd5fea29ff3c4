/*
 * The root content of MainActivity (kind 18): the app theme around a NavHost over the ten routes,
 * with the navigation controller provided to the screens. Home is the start destination; You, which
 * has no screen in the code, shows nothing.
 */
package unnamed;

import com.raldevex.tapoctrl.MainActivity;
import com.raldevex.tapoctrl.ui.nav.AccountRoute;
import com.raldevex.tapoctrl.ui.nav.AddRoute;
import com.raldevex.tapoctrl.ui.nav.CameraRoute;
import com.raldevex.tapoctrl.ui.nav.DeviceInfoRoute;
import com.raldevex.tapoctrl.ui.nav.DeviceRoute;
import com.raldevex.tapoctrl.ui.nav.EnergyRoute;
import com.raldevex.tapoctrl.ui.nav.FirmwareRoute;
import com.raldevex.tapoctrl.ui.nav.HomeRoute;
import com.raldevex.tapoctrl.ui.nav.SettingsRoute;
import com.raldevex.tapoctrl.ui.nav.YouRoute;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Builds the whole UI as nested content lambdas: the theme wraps a provider, the provider wraps
 * the NavHost, and the NavHost's builder registers one destination per route class; every inner
 * level composes with the composer captured here, not with its own composer argument.
 */
public final class ContentLambda implements Function2 {
    public MainActivity activity;

    /** The byte is the selector of the compiled class it was merged into. */
    public ContentLambda(byte kind) {
    }

    /**
     * One shared empty body for any destination that should draw nothing; it ignores all four
     * arguments and returns Unit.
     */
    private static final kotlin.jvm.functions.Function4 NOTHING = (scope, entry, composer, changed) -> Unit.INSTANCE;

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Theme.appTheme((Function2) (c, ch) -> {
            // rememberNavController gives back the same controller on each recomposition, so the
            // back stack survives redraws; creating a new one each time would reset navigation to
            // Home.
            NavController navController = Navigation.rememberNavController(composer);
            // Provides the controller under pd1.a to everything composed inside, so screens can
            // read it without it being passed down; the NavHost below must stay inside this block
            // to see it.
            composer.provide(new ProvidedValue[]{pd1.a.provides(navController)}, (Function2) (c2, ch2) -> {
                // HomeRoute.INSTANCE is the start destination, and a destination is matched by its
                // route class. The graph is built from this builder lambda, which registers one
                // destination per route class.
                Navigation.NavHost(navController, HomeRoute.INSTANCE, SizeModifiers.fullSize, (Function1) builder -> {
                    NavGraphBuilder graph = (NavGraphBuilder) builder;
                    // Each destination lambda gets the back-stack entry; screens that need an id
                    // cast entry.route to their own route class and read it there.
                    graph.composable(HomeRoute.class, (scope, entry, c3, ch3) -> {
                        AppUiUtils.homeScreen(0, (Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(FirmwareRoute.class, (scope, entry, c3, ch3) -> {
                        // FirmwareRoute carries its id in routeId, not id, and firmwareSection
                        // takes its trailing 0 after the composer.
                        AppUiUtils.firmwareSection(((FirmwareRoute) ((NavBackStackEntry) entry).route).routeId, (Composer) c3, 0);
                        return Unit.INSTANCE;
                    });
                    graph.composable(CameraRoute.class, (scope, entry, c3, ch3) -> {
                        CameraScreen.cameraScreen(((CameraRoute) ((NavBackStackEntry) entry).route).id, (Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(DeviceInfoRoute.class, (scope, entry, c3, ch3) -> {
                        DeviceInfoScreen.deviceInfoScreen(((DeviceInfoRoute) ((NavBackStackEntry) entry).route).id, (Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(AddRoute.class, (scope, entry, c3, ch3) -> {
                        AddScreen.addScreen((Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(AccountRoute.class, (scope, entry, c3, ch3) -> {
                        AccountScreen.accountScreen((Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(SettingsRoute.class, (scope, entry, c3, ch3) -> {
                        SettingsScreen.settingsScreen((Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(DeviceRoute.class, (scope, entry, c3, ch3) -> {
                        DeviceScreen.screen(((DeviceRoute) ((NavBackStackEntry) entry).route).id, (Composer) c3);
                        return Unit.INSTANCE;
                    });
                    graph.composable(EnergyRoute.class, (scope, entry, c3, ch3) -> {
                        // EnergyRoute's id is read the same way; energyScreen also takes a
                        // trailing 0 after the composer.
                        EnergyScreen.energyScreen(((EnergyRoute) ((NavBackStackEntry) entry).route).id, (Composer) c3, 0);
                        return Unit.INSTANCE;
                    });
                    // YouRoute is still registered, with the empty body, so it stays a known
                    // destination but draws nothing.
                    graph.composable(YouRoute.class, NOTHING);
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
