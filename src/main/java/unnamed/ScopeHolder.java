/*
 * Holds a scope created lazily by a caller-supplied initializer. It also offers three static
 * aliases that each return a ViewModel's viewModelScope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder extends BaseHolder implements ScopeSource {
    public final Lazy scope;

    /**
     * The initializer is not run here but on the first read of scope.
     */
    public ScopeHolder(Supplier initializer) {
        scope = LazyKt.lazy(initializer);
    }

    // viewModelScope under the names the callers use: cancelled when the view model is cleared.
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

}
