/*
 * Starts a Compose PathBuilder with a move to the given point, so that later commands draw from
 * there.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** A new vector PathBuilder starting with moveTo(x, y). */
public final class VectorPaths {
    private VectorPaths() {}

    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
