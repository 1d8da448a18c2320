/*
 * Holds the one view it was made for; the reference never changes.
 */
package unnamed;

import android.view.View;

/** The adapter a ViewHost makes for its view. */
public final class ViewAdapter {
    public final View view;

    public ViewAdapter(View view) {
        this.view = view;
    }
}
