/*
 * Stores the attach action and runs it on every performRestore call, ignoring the Bundle. The
 * owner passed to the constructor is not kept, so nothing here can reach it later.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

/**
 * androidx.savedstate's SavedStateRegistryImpl as the saved-state holder builds it: the action run
 * when it attaches; nothing reads the restored state back.
 */
public final class RegistryBridge {
    public final Function0 onAttach;

    public RegistryBridge(SavedStateOwner owner, Function0 onAttach) {
        this.onAttach = onAttach;
    }

    public void performRestore(Bundle savedState) {
        onAttach.invoke();
    }
}
