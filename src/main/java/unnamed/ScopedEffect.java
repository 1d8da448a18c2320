/*
 * Runs the effect when remembered and keeps the handle it returns, then disposes that handle when
 * forgotten; abandonment does nothing.
 */
package unnamed;

public final class ScopedEffect implements ScopeObserver {
    public EffectHandle handle;
    public final ClickHandler effect;

    public ScopedEffect(ClickHandler effect) {
        this.effect = effect;
    }

    @Override
    public final void onRemembered() {
        this.handle = (EffectHandle) effect.invoke(ComposeEffects.KEY);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        // The handle is null when onRemembered never ran; clearing it afterwards makes a second
        // onForgotten skip disposal.
        EffectHandle handle = this.handle;
        if (handle != null) {
            handle.dispose();
        }
        this.handle = null;
    }
}
