// Part of the Compose UI stand-in: what a modifier chain does to a node's view, gathered element by
// element (size, weight, alignment, padding, background, border, clip, click, toggle, enabled,
// content description, alpha) and then set on the view in one go.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModifierTarget {
    public static final int UNSET = Integer.MIN_VALUE;

    public final View view;
    public final float density;
    public int width = UNSET;
    public int height = UNSET;
    public float widthFraction;
    public float heightFraction;
    public float weight;
    public int gravity = -1;
    /** Padding seen before any background or click: the space outside the view. */
    public final int[] margin = new int[4];
    public final int[] padding = new int[4];
    public Integer backgroundColor;
    public float cornerRadius;
    public int borderWidth;
    public int borderColor;
    public boolean clip;
    public Function0 onClick;
    public boolean enabled = true;
    public Boolean toggled;
    public Function1 onToggle;
    public CharSequence contentDescription;
    public float alpha = 1f;
    public boolean verticalScroll;
    private boolean decorated;

    ModifierTarget(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }

    /** Padding in dp; before a background or click it spaces the view from its neighbours. */
    public void pad(float start, float top, float end, float bottom) {
        int[] into = decorated ? padding : margin;
        into[0] += px(start);
        into[1] += px(top);
        into[2] += px(end);
        into[3] += px(bottom);
    }

    public void background(int color, float cornerDp) {
        // Each call overwrites the colour and the corner radius, so when a chain has two
        // backgrounds only the last one shows, where Compose draws both, one over the other.
        backgroundColor = color;
        cornerRadius = cornerDp * density;
        decorated = true;
    }

    public void border(float widthDp, int color, float cornerDp) {
        borderWidth = Math.max(1, px(widthDp));
        borderColor = color;
        if (cornerDp > 0) {
            cornerRadius = cornerDp * density;
        }
        decorated = true;
    }

    public void click(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled &= enabled;
        decorated = true;
    }

    public void markDecorated() {
        decorated = true;
    }

    /** Applies the modifier to the view. */
    public static void apply(View view, Modifier modifier) {
        ModifierTarget target = new ModifierTarget(view);
        if (modifier != null) {
            ArrayList<ModifierElement> elements = new ArrayList<>();
            modifier.collect(elements);
            for (ModifierElement element : elements) {
                element.applyTo(target);
            }
        }
        target.applyToView();
    }

    private void applyToView() {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        LayoutNode.Params params = current instanceof LayoutNode.Params ? (LayoutNode.Params) current : new LayoutNode.Params();
        params.width = width != UNSET ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height != UNSET ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.widthFraction = widthFraction;
        params.heightFraction = heightFraction;
        params.weight = weight;
        params.gravity = gravity;
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        view.setLayoutParams(params);
        if (view instanceof LayoutNode || padding[0] + padding[1] + padding[2] + padding[3] != 0) {
            view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        }
        if (backgroundColor != null || borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor != null ? backgroundColor : 0);
            drawable.setCornerRadius(cornerRadius);
            if (borderWidth > 0) {
                drawable.setStroke(borderWidth, borderColor);
            }
            view.setBackground(drawable);
        } else if (view instanceof LayoutNode) {
            view.setBackground(null);
        }
        view.setClipToOutline(clip);
        if (onClick != null) {
            Function0 click = onClick;
            view.setOnClickListener(v -> click.invoke());
        } else if (onToggle != null) {
            Function1 toggle = onToggle;
            boolean value = Boolean.TRUE.equals(toggled);
            view.setOnClickListener(v -> toggle.invoke(!value));
        } else if (view instanceof LayoutNode) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        view.setEnabled(enabled);
        if (contentDescription != null || view instanceof LayoutNode) {
            view.setContentDescription(contentDescription);
        }
        view.setAlpha(alpha);
        if (view instanceof LayoutNode) {
            ((LayoutNode) view).scrolls = verticalScroll;
        }
    }
}
