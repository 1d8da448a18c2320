/*
 * Reads the composition's WindowInsetsHolder through the composer, so current can only be called
 * while composing. It keeps the holder's status bar and display cutout insets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** The current view's window insets (foundation's WindowInsetsHolder.current()). */
public final class SystemInsets {
    public final WindowInsets statusInsets;
    public final WindowInsets displayInsets;

    private SystemInsets(WindowInsetsHolder holder) {
        this.statusInsets = holder.getStatusBars();
        this.displayInsets = holder.getDisplayCutout();
    }

    public static SystemInsets current(Composer composer) {
        return new SystemInsets(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
