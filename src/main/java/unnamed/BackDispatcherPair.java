/*
 * Pairs two back dispatchers, either of which may be null, and refuses construction when both are
 * null.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

public final class BackDispatcherPair {
    public final NavigationEventDispatcher navigationDispatcher;

    public final OnBackPressedDispatcher backDispatcher;

    public BackDispatcherPair(NavigationEventDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backDispatcher = onBackPressedDispatcher;
        // Picks the second dispatcher when the first is null, so the expression is null only when
        // both are.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            Check.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
