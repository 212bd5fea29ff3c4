// Part of the Compose UI stand-in: the Box / Column / Row layouts and the view-emitting nodes that
// the material stand-ins build on, as the compiled layouts do it (start a node, set policy and
// modifier, compose the content, end the node).
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {
    }

    private static LayoutNode layout(Composer composer, Modifier modifier, MeasurePolicy policy, Function2 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        LayoutNode node = (LayoutNode) composer.currentNode();
        node.setMeasurePolicy(policy);
        node.setModifier(modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endGroup(true);
        return node;
    }

    public static LayoutNode box(Composer composer, Modifier modifier, Object alignment, Function2 content) {
        return layout(composer, modifier, RowColumnMeasurePolicy.box(alignment), content);
    }

    public static LayoutNode column(Composer composer, Modifier modifier, Object arrangement, Object alignment, Function2 content) {
        return layout(composer, modifier, RowColumnMeasurePolicy.column(arrangement, alignment), content);
    }

    public static LayoutNode row(Composer composer, Modifier modifier, Object arrangement, Object alignment, Function2 content) {
        return layout(composer, modifier, RowColumnMeasurePolicy.row(arrangement, alignment), content);
    }

    /** Runs content(receiver, composer, 0) for a content lambda with a scope receiver. */
    public static Function2 withReceiver(Object content, Object receiver) {
        if (content == null) {
            return null;
        }
        if (content instanceof Function3) {
            return (composer, changed) -> ((Function3) content).invoke(receiver, composer, 0);
        }
        return (Function2) content;
    }

    /** Emits a leaf view made once by the factory; update runs on every pass. */
    public static View leaf(Composer composer, Modifier modifier, Function1 factory,
                            java.util.function.Consumer<View> update) {
        composer.startNode(factory.getClass());
        View view = composer.createNode(factory);
        composer.lastLeaf = view;
        ModifierTarget.apply(view, modifier);
        if (update != null) {
            update.accept(view);
        }
        composer.endGroup(true);
        return view;
    }

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
