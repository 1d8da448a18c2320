/*
 * Stores every argument of one ElementKey.render call so that the call can be replayed as an
 * Effect. invoke takes the Composer from its first argument and calls render again with the stored
 * values. The stored flags are passed through ScopeUtils.spreadBits after bit 0 is set.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Effect {
    public final ElementKey owner;
    public final String title;
    public final Effect header;
    public final boolean enabled;
    public final ErrorThrower shape;
    public final ColorSet colors;
    public final Effect leading;
    public final Effect trailing;
    public final RequestFactory2 textStyle;
    public final PaddingValues padding;
    public final InteractionSource interaction;
    public final Effect footer;
    public final int flags;

    public ScreenContentLambda(ElementKey owner, String title, Effect header, boolean enabled, ErrorThrower shape, ColorSet colors, Effect leading, Effect trailing, RequestFactory2 textStyle, PaddingValues padding, InteractionSource interaction, Effect footer, int flags) {
        this.owner = owner;
        this.title = title;
        this.header = header;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.leading = leading;
        this.trailing = trailing;
        this.textStyle = textStyle;
        this.padding = padding;
        this.interaction = interaction;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before spreadBits, in the same way LogoScreen's rerun ORs in 1 before
        // updateChangedFlags.
        int c1 = ScopeUtils.spreadBits(flags | 1);
        owner.render(title, header, enabled, shape, colors, leading, trailing, textStyle, padding, interaction, footer, composer, c1);
        return Unit.INSTANCE;
    }
}
