// Part of the material3 stand-in: the baseline type scale as TextStyles (size / line height in sp,
// weight).
package unnamed;

public final class TextStyles {
    private TextStyles() {
    }

    static nf2 style(float size, float lineHeight, int weight) {
        return new nf2(ComposeColors.UNSPECIFIED, ComposeColors.sp(size), weight, ComposeColors.sp(lineHeight));
    }
}
