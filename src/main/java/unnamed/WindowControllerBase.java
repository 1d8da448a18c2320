/*
 * Light-bar control for a window. All three operations go through WindowInsetsControllerCompat,
 * built on the window and its decor view.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/** Light bars on API 30 and up, through androidx.core's WindowInsetsControllerCompat. */
public class WindowControllerBase extends WindowBarController {
    public final WindowInsetsController insetsController;
    public final WindowInsetsControllerCompat compat;

    public WindowControllerBase(Window window) {
        // Window.getInsetsController exists only from API 30. This field is kept, but none of the
        // overrides read it.
        this.insetsController = window.getInsetsController();
        // Built from both the window and its decor view. Each getter and setter delegates here.
        this.compat = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public boolean isLightStatusBars() {
        return compat.isAppearanceLightStatusBars();
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        compat.setAppearanceLightNavigationBars(light);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        compat.setAppearanceLightStatusBars(light);
    }
}
