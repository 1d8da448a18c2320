/*
 * Reads material3's sheet maximum width and elevation once, when the object initialises, and keeps
 * their Dp values as plain floats for callers that pass dp as Float.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api

/** material3's BottomSheetDefaults: the sheet's maximum width and elevation, in dp. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetDefaults {
    @JvmField val maxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value
    @JvmField val elevation: Float = BottomSheetDefaults.Elevation.value
}
