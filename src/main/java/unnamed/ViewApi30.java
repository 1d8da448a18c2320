/*
 * Opts a view into content capture with one platform call, View.setImportantForContentCapture,
 * which exists from API level 30 onward.
 */
package unnamed;

import android.view.View;

/** Android 11's View call made before the compose view's content capture session is read. */
public final class ViewApi30 {
    private ViewApi30() {
    }

    /** The view takes part in content capture, so its session is there to read. */
    public static void prepareContentCapture(View view) {
        // The YES setting forces the view in, rather than leaving the choice to the platform.
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
