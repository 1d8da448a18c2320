/*
 * Receives the window's controllable inset types and stores, in a shared AtomicBoolean, whether
 * the IME is among them.
 */
package unnamed;

import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/** Notes whether the IME is controllable (androidx.core's keyboard controller, API 30). */
public final class InsetsControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsControlListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Masks typeMask with the IME type bit. A report that includes the IME sets the flag true,
        // and any later report without it sets it back to false. The atomic lets other threads
        // read the current answer.
        imeControllable.set((typeMask & android.view.WindowInsets.Type.ime()) != 0);
    }
}
