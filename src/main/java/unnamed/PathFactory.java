package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** The path helper the inlined icon code calls. */
public final class PathFactory {
    /** PathBuilder().moveTo(x, y), the start of an icon's path data. */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    private PathFactory() {
    }
}
