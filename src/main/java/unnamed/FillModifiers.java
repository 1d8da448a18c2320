/*
 * Keeps one shared fill-max-width modifier; a fraction of 1.0 makes the element take all the width
 * available.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier.fillMaxWidth(). */
public final class FillModifiers {
    public static final Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
}
