// Stands in for androidx.compose.material3.IconKt.Icon(ImageVector, contentDescription, modifier,
// tint): a 24 dp view drawing the vector's paths in the tint (LocalContentColor black by default; a
// placeholder of MaterialIcons keeps its own colour unless a tint is given).
package unnamed;

public class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        long color = (defaults & 8) == 0 ? tint
                : MaterialIcons.isPlaceholder(imageVector) ? ComposeColors.UNSPECIFIED : ContentColor.current(composer);
        Layouts.leaf(composer, modifier, context -> new VectorIconView((android.content.Context) context), view -> {
            VectorIconView icon = (VectorIconView) view;
            if (icon.vector != imageVector || icon.tint != color) {
                icon.vector = imageVector;
                icon.tint = color;
                icon.requestLayout();
                icon.invalidate();
            }
            if (contentDescription != null) {
                icon.setContentDescription(contentDescription);
            }
        });
    }
}
