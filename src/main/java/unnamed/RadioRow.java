/*
 * Passes a chip's arguments on to Controls.choice, casting the modifier and filling the six extra
 * slot arguments with null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A selectable choice with its label: a chip, as Controls.choice draws the alert settings' other choices. */
public final class RadioRow {
    private RadioRow() {}

    public static void render(boolean selected, Action onClick, Function2 label, Object modifier, boolean disabled,
                              Object a, Object b, Object c, Object d, Object e, Object f,
                              Composer composer, int changed, int defaults) {
        // modifier must be a Modifier or null, since any other object fails the cast; the
        // composer, changed and defaults arguments pass through as given.
        Controls.choice(selected, onClick, label, (Modifier) modifier, disabled, null, null, null, null, null, null, composer, changed, defaults);
    }
}
