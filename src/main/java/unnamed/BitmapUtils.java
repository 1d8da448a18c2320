/*
 * Unwraps a Compose ImageBitmap to its Android Bitmap through the compose ui helper, so Java
 * callers can use it.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** compose ui's ImageBitmap.asAndroidBitmap. */
public final class BitmapUtils {
    public static Bitmap asBitmap(ImageBitmap image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }
}
