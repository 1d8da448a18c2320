package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path helpers the inlined drawing and icon code calls. */
public final class PathFactory {
    /** Path(): a new empty graphics path. */
    public static Path create() {
        return AndroidPath_androidKt.Path();
    }

    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    /** PathBuilder().moveTo(x, y), the start of an icon's path data. */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    private PathFactory() {
    }
}
