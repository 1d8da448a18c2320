/*
 * Composable lambda that renders a titled row from the captured title, subtitle, label and action.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StatusLabelContent implements Function22 {
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final Supplier $action;
    public final short flags;

    public StatusLabelContent(final String $title, final String $subtitle, final String $label, final Supplier $action, final int flags) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$label = $label;
        this.$action = $action;
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // The caller's changed mask is not used; the captured flags with bit 0 forced on are
        // spread into the mask passed to the row instead.
        ColorConverter.TitledRow(this.$title, this.$subtitle, this.$label, (ym0) this.$action, composer, ScopeUtils.spreadBits(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
