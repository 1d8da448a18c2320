/*
 * Four mutable fields, all null until a caller assigns them; nothing here creates or frees them.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;

/** The border's drawing cache (foundation's BorderCache): path, image, canvas and draw scope, each made on first use. */
public final class DrawCache {
    public Picture path;
    public ImageBitmap image;
    public AndroidCanvas canvasHolder;
    public CanvasDrawScope scope;
}
