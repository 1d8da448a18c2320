/*
 * Static constants for Java callers. All five int names hold one value, the library's default path
 * fill type, read once at class load. The two insets are plain floats in dp, and sp turns an int
 * into a TextUnit packed in a long.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Vector defaults read by the icon code, list insets (dp) and sp sizes. */
public final class Dimens {
    public static final int DEFAULT = VectorKt.getDefaultFillType();
    public static final int DEFAULT_VALUE = DEFAULT;
    public static final int ICON_SIZE = DEFAULT;
    public static final int defaultSize = DEFAULT;
    public static final int defaultIconSize = DEFAULT;
    public static final float startInset = 16.0f;
    public static final float endInset = 16.0f;

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
