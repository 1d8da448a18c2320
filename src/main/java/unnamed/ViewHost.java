/*
 * Pairs a fixed view with an adapter slot that stays null until a caller sets it.
 */
package unnamed;

import android.view.View;

/** A view and the adapter made for it on first use. */
public final class ViewHost {
    public final View view;
    public ViewAdapter adapter;

    public ViewHost(View view) {
        this.view = view;
    }
}
