/*
 * Returns the SavedStateHandlesVM from the owner's view model store, through androidx.lifecycle's
 * SavedStateHandleSupport.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle's ViewModelStoreOwner.savedStateHandlesVM (what SavedStateHandlesProvider reads lazily). */
public final class StoreUtils {
    public static SavedStateHandlesVM d(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
