// Stands in for the material-icons getters the files call (their path data is not in the files):
// each gives a placeholder under the icon's name, built once: one solid rounded square in a colour
// picked from the name's last part out of a fixed palette that reads on the app's light surfaces.
// An icon button whose only content is a placeholder shows a word under it (Buttons.button).
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class MaterialIcons {
    private static final HashMap<String, ImageVector> CACHE = new HashMap<>();
    /** Blue, red, green, orange, purple, teal, pink, brown, olive, blue grey. */
    private static final int[] PALETTE = {0xFF1565C0, 0xFFC62828, 0xFF2E7D32, 0xFFE65100, 0xFF6A1B9A, 0xFF00838F, 0xFFAD1457,
            0xFF5D4037, 0xFF827717, 0xFF455A64};

    private MaterialIcons() {
    }

    public static synchronized ImageVector get(String name) {
        ImageVector icon = CACHE.get(name);
        if (icon == null) {
            PathBuilder path = new PathBuilder();
            path.moveTo(6f, 4f).lineTo(18f, 4f).curveTo(19.1f, 4f, 20f, 4.9f, 20f, 6f).lineTo(20f, 18f)
                    .curveTo(20f, 19.1f, 19.1f, 20f, 18f, 20f).lineTo(6f, 20f).curveTo(4.9f, 20f, 4f, 19.1f, 4f, 18f)
                    .lineTo(4f, 6f).curveTo(4f, 4.9f, 4.9f, 4f, 6f, 4f).close();
            long color = ComposeColors.fromArgb(PALETTE[Math.floorMod(lastPart(name).hashCode(), PALETTE.length)]);
            icon = new ImageVector(name, 24f, 24f, 24f, 24f, ComposeColors.UNSPECIFIED, 5, false,
                    Collections.singletonList(new ImageVector.VectorPath(path.nodes, new SolidColor(color), 0)));
            CACHE.put(name, icon);
        }
        return icon;
    }

    public static synchronized boolean isPlaceholder(ImageVector icon) {
        return icon != null && CACHE.get(icon.name) == icon;
    }

    /** The last word of the icon's name (ArrowBack: Back). */
    public static String word(ImageVector icon) {
        String last = lastPart(icon.name);
        for (int i = last.length() - 1; i > 0; i--) {
            if (Character.isUpperCase(last.charAt(i))) {
                return last.substring(i);
            }
        }
        return last;
    }

    /** Outlined.KeyboardArrowUp: KeyboardArrowUp. */
    private static String lastPart(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
