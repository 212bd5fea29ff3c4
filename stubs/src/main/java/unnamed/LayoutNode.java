// Stands in for androidx.compose.ui.node.LayoutNode as an Android view: a ViewGroup that lays out
// its children as its measure policy says (a Box stacks them, a Column puts them under each other,
// a Row beside each other, with weights, alignment and spacing); the modifier sets the rest.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

public class LayoutNode extends ViewGroup {
    /** Layout params a modifier sets on a node's view. */
    public static class Params extends ViewGroup.MarginLayoutParams {
        public float weight;
        public float widthFraction;
        public float heightFraction;
        public int gravity = -1;

        public Params() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }

        public Params(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public MeasurePolicy measurePolicy;
    private int contentHeight;
    private float lastY;
    private boolean dragging;
    public Modifier modifier;
    boolean scrolls;
    /** A pull-to-refresh box's onRefresh: a drag down past PULL_DP while its content is at the top calls it. */
    Function0 onPull;
    private static final float PULL_DP = 80f;
    private float pullStartY;
    private boolean pulling;

    public LayoutNode(Context context) {
        super(context);
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        this.measurePolicy = policy;
        requestLayout();
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ModifierTarget.apply(this, modifier);
    }

    private int kind() {
        return measurePolicy == null ? MeasurePolicy.BOX : measurePolicy.kind();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof Params;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new Params();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new Params(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new Params();
    }

    private static Params params(View child) {
        return (Params) child.getLayoutParams();
    }

    private static int childSpec(int parentSpec, int used, int size, float fraction) {
        int mode = MeasureSpec.getMode(parentSpec);
        int available = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (fraction > 0 || size == LayoutParams.MATCH_PARENT) {
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            float f = fraction > 0 ? fraction : 1f;
            return MeasureSpec.makeMeasureSpec((int) (available * f), MeasureSpec.EXACTLY);
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int kind = kind();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int boundSpec = heightSpec;
        if (scrolls) {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        boolean vertical = kind == MeasurePolicy.COLUMN;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int spacing = measurePolicy == null ? 0 : Math.round(measurePolicy.spacing() * getResources().getDisplayMetrics().density);
        int mainUsed = 0;
        int crossMax = 0;
        float totalWeight = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Params p = params(child);
            int marginH = p.leftMargin + p.rightMargin;
            int marginV = p.topMargin + p.bottomMargin;
            if (kind == MeasurePolicy.BOX) {
                child.measure(childSpec(widthSpec, padH + marginH, p.width, p.widthFraction),
                        childSpec(heightSpec, padV + marginV, p.height, p.heightFraction));
                mainUsed = Math.max(mainUsed, child.getMeasuredWidth() + marginH);
                crossMax = Math.max(crossMax, child.getMeasuredHeight() + marginV);
                continue;
            }
            count++;
            if (p.weight > 0) {
                totalWeight += p.weight;
                continue;
            }
            int mainMargin = vertical ? marginV : marginH;
            int crossMargin = vertical ? marginH : marginV;
            int mainSize = vertical ? p.height : p.width;
            float mainFraction = vertical ? p.heightFraction : p.widthFraction;
            int crossSize = vertical ? p.width : p.height;
            float crossFraction = vertical ? p.widthFraction : p.heightFraction;
            int main = childSpec(mainSpec, (vertical ? padV : padH) + mainUsed + mainMargin, mainSize, mainFraction);
            int cross = childSpec(crossSpec, (vertical ? padH : padV) + crossMargin, crossSize, crossFraction);
            child.measure(vertical ? cross : main, vertical ? main : cross);
            mainUsed += (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargin;
            crossMax = Math.max(crossMax, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargin);
        }
        if (kind != MeasurePolicy.BOX) {
            mainUsed += spacing * Math.max(0, count - 1);
            if (totalWeight > 0) {
                int remaining = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? 0
                        : Math.max(0, MeasureSpec.getSize(mainSpec) - (vertical ? padV : padH) - mainUsed);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    Params p = params(child);
                    if (child.getVisibility() == GONE || p.weight <= 0) {
                        continue;
                    }
                    int mainMargin = vertical ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
                    int crossMargin = vertical ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
                    int share = Math.max(0, (int) (remaining * p.weight / totalWeight) - mainMargin);
                    int main = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED
                            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY);
                    int cross = childSpec(crossSpec, (vertical ? padH : padV) + crossMargin, vertical ? p.width : p.height,
                            vertical ? p.widthFraction : p.heightFraction);
                    child.measure(vertical ? cross : main, vertical ? main : cross);
                    mainUsed += (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargin;
                    crossMax = Math.max(crossMax, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargin);
                }
            }
        }
        int contentW = kind == MeasurePolicy.BOX ? mainUsed : vertical ? crossMax : mainUsed;
        int contentH = kind == MeasurePolicy.BOX ? crossMax : vertical ? mainUsed : crossMax;
        contentHeight = contentH + padV;
        setMeasuredDimension(resolveSize(contentW + padH, widthSpec),
                scrolls ? resolveSize(contentHeight, boundSpec) : resolveSize(contentH + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int kind = kind();
        int width = r - l;
        int height = b - t;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int innerW = width - left - getPaddingRight();
        int innerH = height - top - getPaddingBottom();
        int spacing = measurePolicy == null ? 0 : Math.round(measurePolicy.spacing() * getResources().getDisplayMetrics().density);
        int policyGravity = measurePolicy == null ? Gravity.TOP | Gravity.START : measurePolicy.gravity();
        int pos = kind == MeasurePolicy.COLUMN ? top : left;
        if (kind != MeasurePolicy.BOX && measurePolicy != null) {
            int used = 0;
            int count = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                Params p = params(child);
                used += kind == MeasurePolicy.COLUMN ? child.getMeasuredHeight() + p.topMargin + p.bottomMargin
                        : child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                count++;
            }
            used += spacing * Math.max(0, count - 1);
            int free = Math.max(0, (kind == MeasurePolicy.COLUMN ? innerH : innerW) - used);
            int mainGravity = kind == MeasurePolicy.COLUMN ? policyGravity & Gravity.VERTICAL_GRAVITY_MASK
                    : Gravity.getAbsoluteGravity(policyGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (mainGravity == Gravity.CENTER_VERTICAL || mainGravity == Gravity.CENTER_HORIZONTAL) {
                pos += free / 2;
            } else if (mainGravity == Gravity.BOTTOM || mainGravity == Gravity.RIGHT) {
                pos += free;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Params p = params(child);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            int gravity = p.gravity != -1 ? p.gravity : policyGravity;
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int verticalG = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x;
            int y;
            int boxX = left + p.leftMargin + (horizontal == Gravity.CENTER_HORIZONTAL ? (innerW - cw - p.leftMargin - p.rightMargin) / 2
                    : horizontal == Gravity.RIGHT ? innerW - cw - p.leftMargin - p.rightMargin : 0);
            int boxY = top + p.topMargin + (verticalG == Gravity.CENTER_VERTICAL ? (innerH - ch - p.topMargin - p.bottomMargin) / 2
                    : verticalG == Gravity.BOTTOM ? innerH - ch - p.topMargin - p.bottomMargin : 0);
            if (kind == MeasurePolicy.COLUMN) {
                x = boxX;
                y = pos + p.topMargin;
                pos = y + ch + p.bottomMargin + spacing;
            } else if (kind == MeasurePolicy.ROW) {
                x = pos + p.leftMargin;
                y = boxY;
                pos = x + cw + p.rightMargin + spacing;
            } else {
                x = boxX;
                y = boxY;
            }
            child.layout(x, y, x + cw, y + ch);
        }
    }

    /** A vertically scrolling node (verticalScroll, lazy lists) follows vertical drags; a pull box takes a drag down. */
    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        if (onPull != null) {
            return pull(event);
        }
        if (!scrolls) {
            return false;
        }
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (onPull != null) {
            pull(event);
            return true;
        }
        if (!scrolls) {
            return super.onTouchEvent(event);
        }
        // A lifted finger stops the scroll where it is, since no velocity is tracked; Compose's
        // verticalScroll keeps flinging with the release speed.
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE) {
            scrollBy(0, Math.round(lastY - event.getY()));
            lastY = event.getY();
        } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return true;
    }

    /** Follows a drag that starts down while nothing inside is scrolled down; its release past the threshold refreshes. */
    private boolean pull(android.view.MotionEvent event) {
        float moved = event.getY() - pullStartY;
        switch (event.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                pullStartY = event.getY();
                pulling = false;
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                // The drag is taken only when no view in this subtree has a positive scrollY,
                // found by walking the view tree; Compose's pull-to-refresh learns this through
                // nested scrolling instead.
                pulling |= moved > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop() && !scrolledDown(this);
                break;
            case android.view.MotionEvent.ACTION_UP:
                // Nothing is drawn during the pull and no refreshing state is kept, so only
                // onRefresh is called on release; Compose's PullToRefreshBox shows an indicator
                // that follows the drag.
                if (pulling && moved > PULL_DP * Layouts.density(getContext())) {
                    onPull.invoke();
                }
                pulling = false;
                break;
            default:
                pulling = false;
        }
        return pulling;
    }

    private static boolean scrolledDown(View view) {
        if (view.getScrollY() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrolledDown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, Math.max(0, contentHeight - getHeight()))));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scrolls && (direction < 0 ? getScrollY() > 0 : getScrollY() < contentHeight - getHeight());
    }
}
