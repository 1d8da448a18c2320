/*
 * Drives status and navigation bar appearance by toggling bits in the decor view's system UI
 * visibility and in the window flags. Each setter that turns light on first clears one window flag
 * and adds another, then sets the visibility bit. Turning light off only clears the visibility bit
 * and leaves the window flags as they are.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyWindowBarController extends WindowBarController {
    public final Window window;

    public LegacyWindowBarController(Window window) {
        this.window = window;
    }

    @Override
    public final boolean isLightStatusBars() {
        boolean light;
        // Reads the light state back from bit 8192 of the decor view's visibility, the same bit
        // that setLightStatusBars sets and clears.
        if ((this.window.getDecorView().getSystemUiVisibility() & 8192) != 0) {
            light = true;
        } else {
            light = false;
        }

        return light;
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        if (light) {
            Window window = this.window;
            // The window flags change only on the light path; the dark path below does not restore
            // them.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        } else {
            Window window = this.window;
            View decorView = window.getDecorView();
            // -17 has every bit set except 16, so only that bit is cleared and all other
            // visibility bits stay.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
        }

    }

    @Override
    public final void setLightStatusBars(boolean light) {
        if (light) {
            Window window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        } else {
            Window window = this.window;
            View decorView = window.getDecorView();
            // -8193 masks out only bit 8192; for example, a visibility of 8192|16 becomes 16.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
        }

    }
}
