// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name
// (Y = rememberComposableLambda).
package unnamed;

public class tn {
    public static vr Y(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, (Composer) composer);
    }
    /** Icon cache of material-icons' Outlined.FileUpload. */
    public static eo0 e;

    public static eo0 A() {
        return MaterialIcons.get("Outlined.Info");
    }
    public static eo0 B() {
        return MaterialIcons.get("Outlined.Power");
    }
}
