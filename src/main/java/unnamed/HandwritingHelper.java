/*
 * Sets whether stylus handwriting is enabled on an EditorInfo through the platform setter.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class HandwritingHelper {
    public static void setStylusEnabled(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
