/*
 * Records an icon path as a list of PathNode commands, each method appending one node to g, so the
 * order of calls is the order the path is drawn. Absolute methods take coordinates in the icon's
 * viewport, and relative ones an offset from the current point.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * The path builder of the app's vector icons (kind 16): each call adds one PathNode to g, which
 * then goes to ImageVector.Builder.addPath.
 */
public final class xd1 {
    public final ArrayList g = new ArrayList(32);

    // kind is always 16, the path-builder kind of the class this stands for
    public xd1(byte kind) {
    }

    /**
     * Close draws a line back to the start of the current contour, and the next command starts
     * from that point.
     */
    public void g() {
        g.add(PathNode.Close.INSTANCE);
    }

    public void t(float x, float y) {
        g.add(new PathNode.MoveTo(x, y));
    }

    public void r(float x, float y) {
        g.add(new PathNode.LineTo(x, y));
    }

    public void s(float dx, float dy) {
        g.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void q(float dx) {
        g.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void z(float y) {
        g.add(new PathNode.VerticalTo(y));
    }

    public void A(float dy) {
        g.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        g.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        g.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /**
     * Its first control point is the mirror of the previous curve's second control point, so the
     * join is smooth.
     */
    public void v(float x1, float y1, float x2, float y2) {
        g.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }
}
