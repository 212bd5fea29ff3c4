// Part of the Compose UI stand-in: the modifier elements behind padding, size, fill, weight, align,
// background, border, clip, clickable, toggleable, semantics, scroll and window-inset padding.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ElementsKt {
    private ElementsKt() {
    }

    public static ModifierElement padding(float start, float top, float end, float bottom) {
        return target -> target.pad(start, top, end, bottom);
    }

    /** size / width / height in dp; NaN leaves that side alone. */
    public static ModifierElement size(float width, float height) {
        return target -> {
            if (!Float.isNaN(width)) {
                target.width = target.px(width);
            }
            if (!Float.isNaN(height)) {
                target.height = target.px(height);
            }
        };
    }

    /** fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction; 0 leaves that side alone. */
    public static ModifierElement fill(float widthFraction, float heightFraction) {
        return target -> {
            if (widthFraction > 0) {
                target.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                target.widthFraction = widthFraction;
            }
            if (heightFraction > 0) {
                target.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                target.heightFraction = heightFraction;
            }
        };
    }

    public static ModifierElement weight(float weight) {
        return target -> target.weight = weight;
    }

    public static ModifierElement align(Object alignment) {
        return target -> target.gravity = ((Alignment) alignment).gravity;
    }

    public static ModifierElement background(long color, float cornerDp) {
        return target -> target.background(ComposeColors.argb(color), cornerDp);
    }

    public static ModifierElement border(float widthDp, long color, float cornerDp) {
        return target -> target.border(widthDp, ComposeColors.argb(color), cornerDp);
    }

    public static ModifierElement clip() {
        return target -> target.clip = true;
    }

    public static ModifierElement clickable(Function0 onClick, boolean enabled) {
        return target -> target.click(onClick, enabled);
    }

    public static ModifierElement toggleable(boolean value, Function1 onValueChange, boolean enabled) {
        return target -> {
            target.toggled = value;
            target.onToggle = onValueChange;
            target.enabled &= enabled;
            target.markDecorated();
        };
    }

    public static ModifierElement contentDescription(CharSequence description) {
        return target -> target.contentDescription = description;
    }

    public static ModifierElement verticalScroll() {
        return target -> target.verticalScroll = true;
    }

    /** Modifiers with nothing to do on a view (semantics blocks, insets already applied, ...). */
    public static ModifierElement none() {
        return target -> {
        };
    }
}
