/*
 * Static wrappers over platform window-inset and system-bar appearance calls.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsHelper {
    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // Mask 16 limits the change to the light navigation bar flag: passing 16 as i turns it on
        // and 0 turns it off.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // Same as above, with mask 8 for the light status bar appearance.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
