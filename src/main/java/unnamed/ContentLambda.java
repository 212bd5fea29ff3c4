/*
 * The root content of MainActivity (kind 18): the app theme around a NavHost over the ten routes,
 * with the navigation controller provided to the screens. Home is the start destination; a route
 * whose screen is not joined yet shows nothing.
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

public final class ContentLambda implements Function2 {
    public MainActivity activity;

    /** The byte is the selector of the compiled class it was merged into. */
    public ContentLambda(byte kind) {
    }

    private static final kotlin.jvm.functions.Function4 NOTHING = (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE;

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Theme.appTheme((kotlin.jvm.functions.Function2) (c, ch) -> {
            NavController navController = Navigation.rememberNavController(composer);
            composer.provide(new ProvidedValue[]{pd1.a.provides(navController)}, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                Navigation.NavHost(navController, HomeRoute.INSTANCE, SizeModifiers.fullSize, (kotlin.jvm.functions.Function1) builder -> {
                    NavGraphBuilder graph = (NavGraphBuilder) builder;
                    graph.composable(HomeRoute.class, (scope, entry, c3, ch3) -> {
                        AppUiUtils.homeScreen(0, (jk0) c3);
                        return kotlin.Unit.INSTANCE;
                    });
                    graph.composable(FirmwareRoute.class, (scope, entry, c3, ch3) -> {
                        AppUiUtils.firmwareSection(((FirmwareRoute) ((NavBackStackEntry) entry).route).routeId, (jk0) c3, 0);
                        return kotlin.Unit.INSTANCE;
                    });
                    graph.composable(EnergyRoute.class, (scope, entry, c3, ch3) -> {
                        EnergyScreen.energyScreen(((EnergyRoute) ((NavBackStackEntry) entry).route).id, (jk0) c3, 0);
                        return kotlin.Unit.INSTANCE;
                    });
                    // TEMPORARY (issue 15's tests only): the Device screen's "Energy history" and "Firmware update" rows;
                    // the real Device screen replaces this entry at merge, with the same labels.
                    graph.composable(DeviceRoute.class, (scope, entry, c3, ch3) -> {
                        String id = ((DeviceRoute) ((NavBackStackEntry) entry).route).id;
                        Layouts.column((Composer) c3, SizeModifiers.fullSize, Arrangement.Top, Alignment.Start, (c4, ch4) -> {
                            ComposeLambda energyRow = new ComposeLambda((byte) 2);
                            energyRow.state = navController;
                            energyRow.extra = id;
                            energyRow.c(ColumnScopeInstance.INSTANCE, c3, 0);
                            vj2.f(UiResources.string(com.raldevex.tapoctrl.R.string.firmware_update, (Composer) c3), null, null, 0L, 0L, true, null, () -> {
                                FirmwareRoute route = new FirmwareRoute();
                                route.routeId = id;
                                navController.navigate(route);
                                return kotlin.Unit.INSTANCE;
                            }, null, (jk0) c3, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
                    for (Class route : new Class[]{AddRoute.class, YouRoute.class, AccountRoute.class, SettingsRoute.class,
                            CameraRoute.class, DeviceInfoRoute.class}) {
                        graph.composable(route, NOTHING);
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
