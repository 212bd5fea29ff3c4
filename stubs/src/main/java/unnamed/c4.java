// Stands in for ComposeUiNode.Companion's setters and two Alignment constants under a shrunk name
// (y SetMeasurePolicy, x SetResolvedCompositionLocals, w SetModifier, z SetCompositeKeyHash,
// q CenterHorizontally, o CenterVertically).
package unnamed;

public final class c4 {
    public static final ActionFactory y = NodeSetter.SetMeasurePolicy;
    public static final ActionFactory x = NodeSetter.SetResolvedCompositionLocals;
    public static final ActionFactory w = NodeSetter.SetModifier;
    public static final HomeScreenBlock z = NodeSetter.SetCompositeKeyHash;
    public static final Alignment q = Alignment.CenterHorizontally;
    public static final Alignment o = Alignment.CenterVertically;

    private c4() {
    }
}
