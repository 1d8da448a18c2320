/*
 * A single Canvas, created once at class load and shared by every reader of CANVAS.
 */
package unnamed;

import android.graphics.Canvas;

/** AndroidCanvas' EmptyCanvas (private in Compose): an android Canvas with no bitmap behind it. */
public final class CanvasFactory {
    public static final Canvas CANVAS = new Canvas();

    private CanvasFactory() {
    }
}
