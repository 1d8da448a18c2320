package unnamed;

import android.view.View;

/** ViewCompat.getRootWindowInsets: the insets of the view's window root. */
public final class RootInsetsReader {
    private RootInsetsReader() {
    }

    public static WindowInsetsWrapper getRootInsets(View view) {
        return RootInsetsHelper.getRootWindowInsetsCompat(view);
    }
}
