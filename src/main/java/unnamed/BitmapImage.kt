package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** The ImageBitmap of an Android Bitmap (Compose's AndroidImageBitmap), keeping the bitmap at hand. */
class BitmapImage(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
