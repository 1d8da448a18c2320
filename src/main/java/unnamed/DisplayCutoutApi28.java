/*
 * Insets implementation that forwards bounding-rectangle queries to the platform WindowInsets,
 * first converting the library's type mask with InsetsTypes.toPlatformType.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutApi28 extends PlatformInsetsImpl {

    public DisplayCutoutApi28(WindowInsetsWrapper windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return this.platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    /**
     * Left empty, so consuming the cutout has no effect here and the wrapped platform insets keep
     * their cutout.
     */
    @Override
    public void consumeDisplayCutout() {
    }

    public DisplayCutoutApi28(WindowInsetsWrapper windowInsetsCompat, DisplayCutoutApi28 displayCutoutApi28) {
        super(windowInsetsCompat, displayCutoutApi28);
    }
}
