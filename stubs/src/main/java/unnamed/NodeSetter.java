// Stands in for the androidx.compose.ui.node.ComposeUiNode setters (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetModifier): each sets its value on the node's view.
package unnamed;

import android.view.View;
import kotlin.Unit;

public class NodeSetter implements u1 {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int MODIFIER = 2;
    public static final int KEY_HASH = 3;

    public static final ActionFactory SetMeasurePolicy = new ActionFactory((byte) MEASURE_POLICY);
    public static final ActionFactory SetResolvedCompositionLocals = new ActionFactory((byte) LOCALS);
    public static final ActionFactory SetModifier = new ActionFactory((byte) MODIFIER);
    public static final HomeScreenBlock SetCompositeKeyHash = new HomeScreenBlock((byte) KEY_HASH);

    final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    /**
     * Values of the LOCALS and KEY_HASH kinds are dropped here, whereas Compose stores the
     * composition locals and key hash on the node.
     */
    @Override
    public Object invoke(Object node, Object value) {
        View view = (View) node;
        if (kind == MEASURE_POLICY && view instanceof LayoutNode) {
            ((LayoutNode) view).setMeasurePolicy((MeasurePolicy) value);
        } else if (kind == MODIFIER) {
            if (view instanceof LayoutNode) {
                ((LayoutNode) view).setModifier((Modifier) value);
            } else {
                ModifierTarget.apply(view, (Modifier) value);
            }
        }
        return Unit.INSTANCE;
    }
}
