/*
 * Holds the current theme value, which starts as null, and a background that starts at
 * ThemeColors.DEFAULT, both in mutable state; SAVER is built once from two theme feature objects.
 */
package unnamed;

public final class ThemeState {
    public static final FeatureApi SAVER;
    public final MutableState valueState;
    public final MutableState backgroundState;
    public ThemeOwner owner;

    public ThemeState() {
        valueState = StateFactory.mutableStateOf(null);
        backgroundState = StateFactory.mutableStateOf(ThemeColors.DEFAULT);
    }

    public final ThemeValue currentValue() {
        return (ThemeValue) valueState.getValue();
    }

    static {
        SAVER = TextUtils.create(new ThemeFeature((byte) 4), new ThemeFeatureHandler((byte) 0));
    }
}
