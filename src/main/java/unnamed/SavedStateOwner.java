package unnamed;

/** androidx.savedstate's SavedStateRegistryOwner as the saved-state holder implements it. */
public interface SavedStateOwner {
    PayloadHolder getStateRegistry();

    LifecycleTracker getLifecycle();
}
