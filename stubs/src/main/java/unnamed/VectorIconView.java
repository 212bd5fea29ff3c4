// Part of the Compose UI stand-in: the view an Icon emits; it draws the ImageVector's paths scaled
// from the viewport to the view, filled with the tint (or each path's own colour). A placeholder
// icon alone in a button also shows its word (word, wordColor) under the shape, and is dimmed
// while the button is off.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class VectorIconView extends View {
    public ImageVector vector;
    public long tint = ComposeColors.UNSPECIFIED;
    public String word;
    public int wordColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorIconView(Context context) {
        super(context);
        paint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float wordHeight() {
        return word == null ? 0f : paint.getFontSpacing();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = vector == null ? 0 : Math.round(vector.defaultWidth * density);
        int h = vector == null ? 0 : Math.round(vector.defaultHeight * density);
        if (word != null) {
            w = Math.max(w, Math.round(paint.measureText(word)));
            h += Math.round(wordHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (vector == null) {
            return;
        }
        View button = this;
        while (button.getParent() instanceof View && !button.isClickable()) {
            button = (View) button.getParent();
        }
        int alpha = MaterialIcons.isPlaceholder(vector) && !button.isEnabled() ? 0x61 : 0xFF;
        int save = canvas.save();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - wordHeight();
        if (word != null) {
            paint.setColor(wordColor);
            paint.setAlpha(alpha);
            canvas.drawText(word, getPaddingLeft() + w / 2, getPaddingTop() + h - paint.ascent(), paint);
            canvas.translate((w - Math.min(w, h)) / 2, 0f);
            w = h = Math.min(w, h);
        }
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.scale(w / vector.viewportWidth, h / vector.viewportHeight);
        // Paths are only filled, never stroked, and a fill that is not a SolidColor gives black
        // when there is no tint, whereas Compose draws strokes and gradient brushes.
        for (ImageVector.VectorPath path : vector.paths) {
            int color = 0xFF000000;
            if (ComposeColors.isSpecified(tint)) {
                color = ComposeColors.argb(tint);
            } else if (path.fill instanceof SolidColor) {
                color = ComposeColors.argb(((SolidColor) path.fill).value);
            }
            paint.setColor(color);
            paint.setAlpha(alpha * (color >>> 24) / 0xFF);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(VectorPaths.toPath(path.nodes, path.fillType), paint);
        }
        canvas.restoreToCount(save);
    }
}
