/*
 * Unwraps a Compose Canvas to the Android Canvas behind it, for drawing with platform APIs.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** compose ui's Canvas.nativeCanvas. */
public final class CanvasConverter {
    public static android.graphics.Canvas toNative(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
