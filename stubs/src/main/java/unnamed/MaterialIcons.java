// Stands in for the material-icons getters the files call (their path data is not in the files):
// each gives a plain outlined rounded square under the icon's name, built once.
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class MaterialIcons {
    private static final HashMap<String, ImageVector> CACHE = new HashMap<>();

    private MaterialIcons() {
    }

    public static synchronized ImageVector get(String name) {
        ImageVector icon = CACHE.get(name);
        if (icon == null) {
            PathBuilder path = new PathBuilder();
            path.moveTo(6f, 4f).lineTo(18f, 4f).curveTo(19.1f, 4f, 20f, 4.9f, 20f, 6f).lineTo(20f, 18f)
                    .curveTo(20f, 19.1f, 19.1f, 20f, 18f, 20f).lineTo(6f, 20f).curveTo(4.9f, 20f, 4f, 19.1f, 4f, 18f)
                    .lineTo(4f, 6f).curveTo(4f, 4.9f, 4.9f, 4f, 6f, 4f).close();
            path.moveTo(6f, 6f).lineTo(6f, 18f).lineTo(18f, 18f).lineTo(18f, 6f).close();
            // Even-odd fill (1) leaves the inner square open, so the icon is an outline.
            icon = new ImageVector(name, 24f, 24f, 24f, 24f, ComposeColors.UNSPECIFIED, 5, false,
                    Collections.singletonList(new ImageVector.VectorPath(path.nodes, new SolidColor(Colors.Black), 1)));
            CACHE.put(name, icon);
        }
        return icon;
    }
}
