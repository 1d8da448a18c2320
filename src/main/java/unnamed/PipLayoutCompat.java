/*
 * Static helpers calling two platform APIs: one reads the picture-in-picture transition flag, the
 * other turns off bounds-based width on a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;

public abstract class PipLayoutCompat {
    public static void readPipTransition(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
