/*
 * Adds nothing to WindowControllerBase; its constructor just hands the window to the base.
 */
package unnamed;

import android.view.Window;

/** The API 35 controller; androidx.core's WindowInsetsControllerCompat picks its own impl. */
public final class WindowInsetsControllerApi35 extends WindowControllerBase {
    public WindowInsetsControllerApi35(Window window) {
        super(window);
    }
}
