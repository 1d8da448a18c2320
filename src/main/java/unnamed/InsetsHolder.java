/*
 * Keeps one holder per View in a static map and gives each holder the app services it uses.
 */
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** Compose's per-view window insets holder: the holder of each view, and its insets listener's owner. */
public final class InsetsHolder {
    /**
     * Keys are held weakly, so a View with no other references loses its entry without explicit
     * removal.
     */
    public static final WeakHashMap<View, InsetsHolder> instances = new WeakHashMap<>();

    public final AppServices app;

    public InsetsHolder(AppServices app) {
        this.app = app;
    }
}
