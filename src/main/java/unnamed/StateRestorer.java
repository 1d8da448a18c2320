/*
 * A disposable effect result that writes a saved light-status-bar flag back to the window
 * controller when it is disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Puts the status bar appearance back when the effect that changed it ends (kind 2 of TaggedCallback
 * kind 16); with no window (controller null) there is nothing to restore.
 */
public final class StateRestorer implements DisposableEffectResult {
    public final Boolean previous;
    public final WindowInsetsControllerCompat controller;
    public final byte kind;

    public StateRestorer(Boolean previous, WindowInsetsControllerCompat controller, byte kind) {
        this.previous = previous;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // A null previous is skipped, since unboxing it for setAppearanceLightStatusBars would
        // throw NullPointerException. The kind field plays no part here.
        if (controller != null && previous != null) {
            controller.setAppearanceLightStatusBars(previous);
        }
    }
}
