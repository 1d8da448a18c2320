/*
 * Holds the arguments for MapCanvas.render and replays them when invoked with a Composer, making
 * it usable as a two-argument Effect. invoke sets the lowest bit of the stored flags before
 * passing them through ScopeUtils.spreadBits, so flags 0 arrive as 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeWrapper implements Effect {
    public final ComposableLambda animation;
    public final Callback body;
    public final long durationMs;
    public final int flags;
    public final byte mode;
    public final Modifier scope;
    public final RequestFactory2 state;
    public final ComposeStyle style;
    public final long timeoutMs;

    public ComposeWrapper(Callback body, Modifier modifier, RequestFactory2 flow, long j, long j2, ComposeStyle style, ComposableLambda layoutModifier, int i, int i2) {
        this.body = body;
        this.scope = modifier;
        this.state = flow;
        this.timeoutMs = j;
        this.durationMs = j2;
        this.style = style;
        this.animation = layoutModifier;
        this.flags = i;
        // The cast keeps only the low 8 bits of i2, so 256 becomes mode 0.
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer content = (Composer) obj;
        int i = ScopeUtils.spreadBits(this.flags | 1);
        MapCanvas.render(this.body, this.scope, this.state, this.timeoutMs, this.durationMs, this.style, this.animation, content, i, this.mode);
        return UnitValue.INSTANCE;
    }
}
