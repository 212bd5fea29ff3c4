// Stands in for androidx.compose.material3.Typography under its shrunk name: fields a..o are
// displayLarge .. labelSmall in the library's order (h titleMedium, j bodyLarge, l bodySmall);
// labelStyle is the name one file reads labelMedium under.
package unnamed;

public class li2 {
    public final nf2 a = TextStyles.style(57f, 64f, 400);
    public final nf2 b = TextStyles.style(45f, 52f, 400);
    public final nf2 c = TextStyles.style(36f, 44f, 400);
    public final nf2 d = TextStyles.style(32f, 40f, 400);
    public final nf2 e = TextStyles.style(28f, 36f, 400);
    public final nf2 f = TextStyles.style(24f, 32f, 400);
    public final nf2 g = TextStyles.style(22f, 28f, 400);
    public final nf2 h = TextStyles.style(16f, 24f, 500);
    public final nf2 i = TextStyles.style(14f, 20f, 500);
    public final nf2 j = TextStyles.style(16f, 24f, 400);
    public final nf2 k = TextStyles.style(14f, 20f, 400);
    public final nf2 l = TextStyles.style(12f, 16f, 400);
    public final nf2 m = TextStyles.style(14f, 20f, 500);
    public final nf2 n = TextStyles.style(12f, 16f, 500);
    public final nf2 o = TextStyles.style(11f, 16f, 500);
    public final nf2 labelStyle = n;
}
