/* The scan panel's progress bar: LinearProgressIndicator(progress, color). */
package unnamed;

public final class Indicators {
    private Indicators() {
    }

    public static void linearProgress(float progress, Modifier modifier, long color, Composer composer, int changed) {
        Material.LinearProgressIndicator(progress, modifier, color, composer);
    }
}
