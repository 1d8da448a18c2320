/*
 * lineTo draws from the path's current point to (x, y). Nothing is buffered: each call goes
 * straight into path.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

/** Builds a polyline into path: moveTo on path starts it, lineTo adds a point. */
public final class PathBuilder {
    public final Path path;

    public PathBuilder(Path path) {
        this.path = path;
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
