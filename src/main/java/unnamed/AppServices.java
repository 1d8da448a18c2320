/*
 * A FrameLayout that hosts a composition and holds one pending ready callback.
 * setOnReadyForComposition runs the callback at once if the view tree's owners are already known;
 * otherwise it stores the callback. onAttachedToWindow then builds a ViewOwner from the tree's
 * lifecycle and saved-state owners and fires the stored callback. Key events are routed through
 * the view's own dispatchKeyEvent. Nothing in this class clears owners once it is set.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * The view a composition is hosted in, as the copied composition wrappers reach it: key events go
 * through it (handleKeyEvent), and content waits until the view tree's owners are known
 * (setOnReadyForComposition).
 */
public class AppServices extends FrameLayout {
    public DelegatingStore delegatingStore;
    private ClickHandler onReady;
    private ViewOwner owners;

    // the window insets this host keeps for the inset rulers
    private final InsetRulerState insetsListener = new InsetRulerState();

    public final InsetRulerState getInsetsListener() {
        return insetsListener;
    }

    public AppServices(Context context) {
        super(context);
    }

    public static Boolean handleKeyEvent(AppServices services, KeyEvent event) {
        return services.dispatchKeyEvent(event);
    }

    public final View getView() {
        return this;
    }

    /** Calls ready with the view's owners now if known, else once the view is attached. */
    public final void setOnReadyForComposition(ClickHandler ready) {
        if (owners != null) {
            ready.invoke(owners);
        } else {
            // Only one callback is kept: a second call before attachment replaces the first.
            onReady = ready;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        SavedStateRegistryOwner savedStateOwner = ViewTreeSavedStateRegistryOwner.get(this);
        // Without a lifecycle owner nothing is built, and the callback stays stored until a later
        // attach; the saved-state owner may be null.
        if (lifecycleOwner != null) {
            owners = new ViewOwner(this, lifecycleOwner, savedStateOwner);
            ClickHandler ready = onReady;
            // Cleared before invoking so the callback runs at most once.
            onReady = null;
            if (ready != null) {
                ready.invoke(owners);
            }
        }
    }
}
