/*
 * Adapts a two-argument Compose call into a call of ComposeScreens.render. It replays the label,
 * content, style, change flags and defaults that were stored when the wrapper was built.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Effect {
    public final String label;
    public final Effect content;
    public final ScreenStyle style;
    public final short changed;
    public final byte defaults;

    public ComposableWrapper(final String label, final Effect content, final ScreenStyle style, final int changed, final int defaults) {
        this.label = label;
        this.content = content;
        this.style = style;
        // The flags are narrowed to short and the defaults to byte, so only their low 16 and 8
        // bits are kept.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // The low bit is set on the stored flags before ScopeUtils.spreadBits rewrites them for
        // the repeated call.
        int updatedFlags = ScopeUtils.spreadBits(this.changed | 1);
        ComposeScreens.render(this.label, this.content, this.style, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
