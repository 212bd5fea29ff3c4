// Stands in for androidx.compose.material3's LocalTypography (its default is the baseline type scale).
package unnamed;

public final class TypographyKey extends ProvidableCompositionLocal {
    public static final TypographyKey INSTANCE = new TypographyKey();

    private TypographyKey() {
        super("LocalTypography", li2::new);
    }
}
