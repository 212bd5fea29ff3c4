// Part of the Compose UI stand-in (androidx.compose.ui.graphics.vector.PathParser): turns an
// ImageVector path's nodes into an android.graphics.Path in viewport units.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class VectorPaths {
    private VectorPaths() {
    }

    public static Path toPath(List<PathNode> nodes, int fillType) {
        Path path = new Path();
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        float x = 0, y = 0, startX = 0, startY = 0;
        float ctrlX = 0, ctrlY = 0;
        boolean lastWasCurve = false;
        for (PathNode node : nodes) {
            boolean curve = false;
            if (node instanceof PathNode.Close) {
                path.close();
                x = startX;
                y = startY;
            } else if (node instanceof PathNode.MoveTo) {
                PathNode.MoveTo n = (PathNode.MoveTo) node;
                x = startX = n.x;
                y = startY = n.y;
                path.moveTo(x, y);
            } else if (node instanceof PathNode.RelativeMoveTo) {
                PathNode.RelativeMoveTo n = (PathNode.RelativeMoveTo) node;
                x = startX = x + n.dx;
                y = startY = y + n.dy;
                path.moveTo(x, y);
            } else if (node instanceof PathNode.LineTo) {
                PathNode.LineTo n = (PathNode.LineTo) node;
                x = n.x;
                y = n.y;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.RelativeLineTo) {
                PathNode.RelativeLineTo n = (PathNode.RelativeLineTo) node;
                x += n.dx;
                y += n.dy;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.HorizontalTo) {
                x = ((PathNode.HorizontalTo) node).x;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.RelativeHorizontalTo) {
                x += ((PathNode.RelativeHorizontalTo) node).dx;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.VerticalTo) {
                y = ((PathNode.VerticalTo) node).y;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.RelativeVerticalTo) {
                y += ((PathNode.RelativeVerticalTo) node).dy;
                path.lineTo(x, y);
            } else if (node instanceof PathNode.CurveTo) {
                PathNode.CurveTo n = (PathNode.CurveTo) node;
                path.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                x = n.x3;
                y = n.y3;
                curve = true;
            } else if (node instanceof PathNode.RelativeCurveTo) {
                PathNode.RelativeCurveTo n = (PathNode.RelativeCurveTo) node;
                path.cubicTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2, x + n.dx3, y + n.dy3);
                ctrlX = x + n.dx2;
                ctrlY = y + n.dy2;
                x += n.dx3;
                y += n.dy3;
                curve = true;
            } else if (node instanceof PathNode.ReflectiveCurveTo) {
                PathNode.ReflectiveCurveTo n = (PathNode.ReflectiveCurveTo) node;
                float c1x = lastWasCurve ? 2 * x - ctrlX : x;
                float c1y = lastWasCurve ? 2 * y - ctrlY : y;
                path.cubicTo(c1x, c1y, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
                curve = true;
            } else if (node instanceof PathNode.RelativeReflectiveCurveTo) {
                PathNode.RelativeReflectiveCurveTo n = (PathNode.RelativeReflectiveCurveTo) node;
                float c1x = lastWasCurve ? 2 * x - ctrlX : x;
                float c1y = lastWasCurve ? 2 * y - ctrlY : y;
                path.cubicTo(c1x, c1y, x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2);
                ctrlX = x + n.dx1;
                ctrlY = y + n.dy1;
                x += n.dx2;
                y += n.dy2;
                curve = true;
            } else if (node instanceof PathNode.RelativeArcTo) {
                PathNode.RelativeArcTo n = (PathNode.RelativeArcTo) node;
                arc(path, x, y, x + n.dx, y + n.dy, n.rx, n.ry, n.theta, n.largeArc, n.sweep);
                x += n.dx;
                y += n.dy;
            }
            // Node kinds not matched above, such as quadratic curves and absolute arcs, reach this
            // line having drawn nothing and with the current point unchanged, whereas Compose's
            // PathParser draws every PathNode kind.
            lastWasCurve = curve;
        }
        return path;
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), as its centre form. */
    private static void arc(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float thetaDeg,
                            boolean largeArc, boolean sweep) {
        if (rx == 0 || ry == 0 || (x0 == x1 && y0 == y1)) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(thetaDeg);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0;
        double dy = (y0 - y1) / 2.0;
        double x1p = cos * dx + sin * dy;
        double y1p = -sin * dx + cos * dy;
        double rxs = Math.abs(rx);
        double rys = Math.abs(ry);
        double lambda = (x1p * x1p) / (rxs * rxs) + (y1p * y1p) / (rys * rys);
        if (lambda > 1) {
            rxs *= Math.sqrt(lambda);
            rys *= Math.sqrt(lambda);
        }
        double num = rxs * rxs * rys * rys - rxs * rxs * y1p * y1p - rys * rys * x1p * x1p;
        double den = rxs * rxs * y1p * y1p + rys * rys * x1p * x1p;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * rxs * y1p / rys;
        double cyp = -coef * rys * x1p / rxs;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
        double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((y1p - cyp) / rys, (x1p - cxp) / rxs);
        double end = Math.atan2((-y1p - cyp) / rys, (-x1p - cxp) / rxs);
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        // Here an unrotated arc becomes one Path.arcTo and a rotated arc becomes 16 straight
        // segments, whereas Compose's PathParser approximates every arc with cubic Bézier
        // segments.
        if (thetaDeg == 0) {
            path.arcTo(new RectF((float) (cx - rxs), (float) (cy - rys), (float) (cx + rxs), (float) (cy + rys)),
                    (float) Math.toDegrees(start), (float) Math.toDegrees(sweepAngle), false);
        } else {
            int steps = 16;
            for (int i = 1; i <= steps; i++) {
                double a = start + sweepAngle * i / steps;
                double ex = rxs * Math.cos(a);
                double ey = rys * Math.sin(a);
                path.lineTo((float) (cos * ex - sin * ey + cx), (float) (sin * ex + cos * ey + cy));
            }
        }
    }
}
