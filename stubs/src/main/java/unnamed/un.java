// Stands in for a merged helper class under its shrunk name; its Compose member d =
// LifecycleResumeEffect(key, effects).
package unnamed;

public class un {
    public static void d(Object key, fj0 effects, jk0 composer, int changed) {
        Effects.LifecycleResumeEffect(key, effects, (Composer) composer);
    }
    public static eo0 r() {
        return MaterialIcons.get("Filled.KeyboardArrowDown");
    }
}
