/*
 * Immutable pair of a view and its window, both fixed when constructed.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** The window a composition is shown in, with its view. */
public final class WindowHolder {
    public final View view;
    public final Window window;

    public WindowHolder(View view, Window window) {
        this.view = view;
        this.window = window;
    }
}
