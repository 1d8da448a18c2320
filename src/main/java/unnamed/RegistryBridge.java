package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

/**
 * androidx.savedstate's SavedStateRegistryImpl as the saved-state holder builds it: its owner, the
 * action run when it attaches, and the state restored into it.
 */
public final class RegistryBridge {
    public final SavedStateOwner owner;
    public final Function0 onAttach;
    public Bundle restoredState;
    public boolean restored;

    public RegistryBridge(SavedStateOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void performRestore(Bundle savedState) {
        onAttach.invoke();
        restoredState = savedState == null ? null : savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        restored = true;
    }
}
