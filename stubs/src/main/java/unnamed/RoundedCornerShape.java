// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (and RectangleShape, radius 0;
// CircleShape, radius -1): the corner radii in dp that a background, border or clip takes.
package unnamed;

public class RoundedCornerShape implements SizeToken {
    public static final RoundedCornerShape Rectangle = new RoundedCornerShape(0f, 0f, 0f, 0f);
    public static final RoundedCornerShape Circle = new RoundedCornerShape(-1f, -1f, -1f, -1f);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** One radius for the view's background (the largest corner; a circle gives a large one). */
    public static float radiusOf(Object shape) {
        if (!(shape instanceof RoundedCornerShape)) {
            return 0f;
        }
        RoundedCornerShape s = (RoundedCornerShape) shape;
        if (s.topStart < 0) {
            return 1000f;
        }
        return Math.max(Math.max(s.topStart, s.topEnd), Math.max(s.bottomEnd, s.bottomStart));
    }
}
