/*
 * When the effect is disposed, kind 8 clears the state's layout reference, and every other kind
 * leaves the state untouched.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The lazy layout's prefetch effect leaving: kind 8 drops the prefetch provider from the state. */
public final class ViewportAction implements DisposableEffectResult {
    private final ViewportState state;
    private final byte kind;

    public ViewportAction(ViewportState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 8) {
            state.layout = null;
        }
    }
}
