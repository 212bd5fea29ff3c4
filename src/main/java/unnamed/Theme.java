/*
 * The app theme: the CompositionLocal of the app colours, the horizontal screen padding, and the
 * root content that puts the Material theme and the app colours around the screens.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class Theme {
    public static final float screenPadding = 16.0f;
    public static final ColorScheme colors = new ColorScheme(ComposeColors.fromArgb(0xFF2E7D32), ComposeColors.fromArgb(0xFF6D6A75),
            ComposeColors.fromArgb(0xFF79747E), ComposeColors.fromArgb(0xFF49454F), ComposeColors.fromArgb(0xFF1D192B));
    public static final ProvidableCompositionLocal localColors = new ProvidableCompositionLocal("LocalAppColors", () -> colors);

    /** MaterialTheme with the app colours provided. */
    public static void appTheme(Function2 content, Composer composer) {
        Material.MaterialTheme(null, null, (Function2) (c, ch) -> {
            composer.provide(new ProvidedValue[]{localColors.provides(colors)}, content);
            return Unit.INSTANCE;
        }, composer);
    }
}
