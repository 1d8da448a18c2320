/*
 * Bundles a view with the lifecycle owner and saved-state owner found for it, all fixed at
 * construction. lifecycleHost returns that same lifecycle owner for callers that want a method
 * rather than the field.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owners a composed view finds in its view tree once attached: the view, its lifecycle owner
 * and its saved-state owner; a WrappedComposition sets its content when they are ready.
 */
public final class ViewOwner {
    public final View view;
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewOwner(View view, LifecycleOwner lifecycleOwner, SavedStateRegistryOwner savedStateRegistryOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }

    public final LifecycleOwner lifecycleHost() {
        return lifecycleOwner;
    }
}
