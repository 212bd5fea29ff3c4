// Stands in for androidx.compose.ui.platform.ComposeView: once attached to a window it composes the
// content held in contentState into its root node, with the root CompositionLocals of this view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class ComposeView extends FrameLayout {
    public MutableState contentState;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here, while the real ComposeView uses it as the parent of its
     * composition.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        if (contentState == null) {
            contentState = StateUtils.mutableStateOf(null);
        }
        contentState.setValue(content);
        if (isAttachedToWindow()) {
            ensureComposition();
        }
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        composition = new Composition(this, AndroidCompositionLocals.rootLocals(this));
        composition.setContent((Function2) (composer, changed) -> {
            Object content = contentState == null ? null : contentState.getValue();
            if (content != null) {
                ((Function2) content).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (contentState != null && contentState.getValue() != null) {
            ensureComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
