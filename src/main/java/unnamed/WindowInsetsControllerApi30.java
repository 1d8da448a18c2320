/*
 * Reads and sets light system bar appearance through the window's insets controller, passing bit
 * masks to InsetsHelper.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerApi30 extends WindowControllerBase {

    public WindowInsetsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public final boolean isLightStatusBars() {
        // 8 is the light status bars appearance flag
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean state) {
        // true sends mask 16 and false sends 0.
        InsetsHelper.setLightStatusBars(insetsController, state ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean state) {
        // true sends mask 8 and false sends 0.
        InsetsHelper.setLightNavigationBars(insetsController, state ? 8 : 0);
    }
}
