// Stands in for androidx.compose.material3.TypographyKt under its shrunk name (a = LocalTypography).
package unnamed;

public final class ni2 {
    public static final ProvidableCompositionLocal a = TypographyKey.INSTANCE;

    private ni2() {
    }
}
