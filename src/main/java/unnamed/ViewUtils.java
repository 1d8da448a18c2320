/*
 * Forwards two calls for Java: installing an accessibility delegate through ViewCompat, and
 * composing a SubcomposeLayout.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

/** androidx.core's ViewCompat, as the view holders call it. */
public final class ViewUtils {
    private ViewUtils() {}

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        // The delegate replaces any delegate the view had before.
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    public static void layoutSubcompose(SubcomposeLayoutState state, Modifier modifier, BinaryCallback measurePolicy, Composer composer, int changed) {
        // Passes the caller's composer and change bits straight through, with 0 as the final
        // argument, so every parameter is taken as given rather than from its default.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }
}
