// Part of the Compose UI stand-in: the view an Icon emits; it draws the ImageVector's paths scaled
// from the viewport to the view, filled with the tint (or each path's own colour).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class VectorIconView extends View {
    public ImageVector vector;
    public long tint = ComposeColors.UNSPECIFIED;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorIconView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = vector == null ? 0 : Math.round(vector.defaultWidth * density);
        int h = vector == null ? 0 : Math.round(vector.defaultHeight * density);
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (vector == null) {
            return;
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.scale(w / vector.viewportWidth, h / vector.viewportHeight);
        for (ImageVector.VectorPath path : vector.paths) {
            int color = 0xFF000000;
            if (ComposeColors.isSpecified(tint)) {
                color = ComposeColors.argb(tint);
            } else if (path.fill instanceof SolidColor) {
                color = ComposeColors.argb(((SolidColor) path.fill).value);
            }
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(VectorPaths.toPath(path.nodes, path.fillType), paint);
        }
        canvas.restoreToCount(save);
    }
}
