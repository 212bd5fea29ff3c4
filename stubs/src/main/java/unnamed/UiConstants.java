// Stands in for ComposeUiNode.Companion's setters and Alignment constants under a readable name.
package unnamed;

public final class UiConstants {
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final KeySetter setKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final Alignment boxAlignment = Alignment.Center;
    public static final Alignment buttonAlignment = Alignment.BottomCenter;
    public static final Alignment columnAlignment = Alignment.CenterHorizontally;
    public static final Alignment rowAlignment = Alignment.CenterVertically;

    private UiConstants() {
    }
}
