/*
 * Narrows the lifecycle to LifecycleTracker and adds access to the state registry as a
 * PayloadHolder.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.savedstate's SavedStateRegistryOwner as the saved-state holder implements it; its lifecycle is a LifecycleTracker. */
public interface SavedStateOwner extends LifecycleOwner {
    PayloadHolder getStateRegistry();

    @Override
    LifecycleTracker getLifecycle();
}
