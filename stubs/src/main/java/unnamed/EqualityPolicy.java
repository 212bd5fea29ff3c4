// Stands in for ComposeUiNode.Companion's setters and Alignment constants under another readable
// name (a merged helper class; these are its Compose members).
package unnamed;

public class EqualityPolicy {
    public static final NodeSetter ROUND_KIND_29 = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter ROUND_KIND_28 = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter ROUND_KIND_27 = NodeSetter.SetModifier;
    public static final KeySetter KIND_0 = NodeSetter.SetCompositeKeyHash;
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.TopStart;
    public static final Alignment HORIZONTAL_CENTER = Alignment.CenterVertically;
}
