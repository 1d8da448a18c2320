package unnamed;

import android.view.DisplayCutout;

/** androidx.core's DisplayCutoutCompat: the platform display cutout. */
public final class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
