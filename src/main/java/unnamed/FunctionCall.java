/*
 * Holds a fixed set of display values, and when invoked with a Composer and an Integer, passes all
 * of them and the composer to EffectRunner.run, then returns Unit. The constructor narrows the int
 * mode to a byte before storing it. The Integer argument must be non-null, but the flags passed to
 * run come from ScopeUtils.spreadBits(1), not from that argument.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class FunctionCall implements Effect {
    public final String label;
    public final List items;
    public final long durationMillis;
    public final boolean enabled;
    public final char separator;
    public final String subtitle;
    public final Supplier source;
    public final byte mode;

    public FunctionCall(final String label, final char separator, final long durationMillis, final boolean enabled, final String subtitle, final Supplier source, final List items, int n, final int mode) {
        this.label = label;
        this.separator = separator;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.source = source;
        this.items = items;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        final Composer composer = (Composer)o;
        EffectRunner.run(this.label, this.separator, this.durationMillis, this.enabled, this.subtitle, this.source, this.items, composer, ScopeUtils.spreadBits(1), this.mode);
        return Unit.INSTANCE;
    }
}
