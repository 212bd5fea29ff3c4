// Stands in for outlined Compose helpers under a readable name (setKeyHash = the key-hash setter
// step of a layout; groupedString = a replace group around stringResource; pathFrom =
// PathBuilder().moveTo).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ComposeHelpers {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
    }

    public static String groupedString(Composer composer, int key, int resId, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(resId, composer);
        composer.endGroup(false);
        return text;
    }

    public static PathBuilder pathFrom(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
