/*
 * Renders an element's slots straight into the given composer, each only when it is not null. The
 * slots run in the order of the calls below, and that order decides what appears first.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

/**
 * A screen element ScreenContentLambda re-renders with its captured slots: the header, the
 * leading and trailing slots, the title and the footer, in that order. LazyProvider holds one
 * while it is pending.
 */
public final class ElementKey {
    public void render(String title, Effect header, boolean enabled, ErrorThrower shape, ColorSet colors, Effect leading,
                       Effect trailing, RequestFactory2 textStyle, PaddingValues padding, InteractionSource interaction,
                       Effect footer, Composer composer, int changed) {
        // Each effect slot is invoked with changed 0.
        if (header != null) {
            header.invoke(composer, 0);
        }
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        if (title != null) {
            // The title goes through Texts.text with every other argument null, zero or false, so
            // all its styling comes from Texts.text's defaults.
            Texts.text(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        if (footer != null) {
            footer.invoke(composer, 0);
        }
    }
}
