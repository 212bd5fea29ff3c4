// Stands in for androidx.compose.material3's LocalContentColor: the colour text and icons take when
// given none (set by buttons, cards and bars for their content).
package unnamed;

public final class ContentColor {
    public static final ProvidableCompositionLocal LocalContentColor = new ProvidableCompositionLocal("LocalContentColor", () -> ComposeColors.fromArgb(0xFF1C1B1F));

    private ContentColor() {
    }

    public static long current(Composer composer) {
        return (Long) composer.consume(LocalContentColor);
    }
}
