/*
 * Appends path commands to nodes in call order, which is the order they are drawn in. Nothing is
 * checked or merged, so two identical calls add two nodes. A path normally opens with moveTo, as
 * PathFactory.startAt does, and close joins back to the start of the current subpath.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * The sheet icons' path data as compose's PathNode list: each call adds one command, absolute in
 * viewport units or relative to the current point, and returns this for the next.
 */
public final class PathCommands {
    /**
     * Starts with room for 32 nodes; longer paths simply grow the list.
     */
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    /** The tag R8 gave the builder's constructor; every caller passes 16. */
    public PathCommands(byte tag) {
    }

    public PathCommands() {
    }

    public PathCommands moveTo(float x, float y) {
        nodes.add(new PathNode.MoveTo(x, y));
        return this;
    }

    public PathCommands lineTo(float x, float y) {
        nodes.add(new PathNode.LineTo(x, y));
        return this;
    }

    public PathCommands lineRelative(float dx, float dy) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
        return this;
    }

    /**
     * Changes only x; y stays that of the current point.
     */
    public PathCommands horizontalLineTo(float x) {
        nodes.add(new PathNode.HorizontalTo(x));
        return this;
    }

    public PathCommands horizontalLineRelative(float dx) {
        nodes.add(new PathNode.RelativeHorizontalTo(dx));
        return this;
    }

    /**
     * Changes only y; x stays that of the current point.
     */
    public PathCommands verticalLineTo(float y) {
        nodes.add(new PathNode.VerticalTo(y));
        return this;
    }

    public PathCommands verticalLineRelative(float dy) {
        nodes.add(new PathNode.RelativeVerticalTo(dy));
        return this;
    }

    /**
     * (x1, y1) and (x2, y2) are the two control points of a cubic Bézier curve, and (x3, y3) is
     * its end point.
     */
    public PathCommands curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathCommands curveRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /**
     * The first control point is the previous curve's second control point mirrored through the
     * current point, so only the second control point and the end point are given.
     */
    public PathCommands reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
        return this;
    }

    public PathCommands reflectiveCurveRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
        return this;
    }

    public PathCommands close() {
        // Close is one shared instance, so every close adds the same object.
        nodes.add(PathNode.Close.INSTANCE);
        return this;
    }
}
