/*
 * Uses a static composition local, so reads are not tracked and providing a new StyleSet
 * recomposes the whole provided subtree. Readers outside any provider still get a non-null label
 * style.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/** The composition local of the current StyleSet; without a provider the default text style. */
public final class StyleLocals {
    public static final ProvidableCompositionLocal<StyleSet> CURRENT =
            CompositionLocalKt.staticCompositionLocalOf(() -> new StyleSet(new LabelStyle(TextStyle.Companion.getDefault())));

    private StyleLocals() {
    }
}
