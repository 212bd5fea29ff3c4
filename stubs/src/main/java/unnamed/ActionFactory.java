// Stands in for an R8-merged lambda class; its Compose members are the ComposeUiNode setters
// (SetMeasurePolicy, SetResolvedCompositionLocals, SetModifier), told apart by kind.
package unnamed;

public class ActionFactory extends NodeSetter {
    public final byte kind;

    public ActionFactory(byte kind) {
        super(kind);
        this.kind = kind;
    }
}
