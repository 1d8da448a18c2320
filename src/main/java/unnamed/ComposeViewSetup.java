/*
 * Hosts Compose content inside a view group and returns the composition that renders it. The first
 * call in the process also creates a state channel, launches a coroutine on it and registers a
 * callback with ComposeRegistry. Each call then reuses the AppServices view at child index 0 or
 * adds a new one, and wires it to the given parent context. It finds or creates the
 * WrappedComposition kept in that view's tag, so repeated calls on one host update one composition
 * instead of building another.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.channels.Channel;

import android.view.View;
import android.view.ViewGroup;

import com.cyletor.R;

public abstract class ComposeViewSetup {
    public static final ViewGroup.LayoutParams WrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeHostView hostView, HostViewContext parent, ComposableLambda layoutModifier) {
        AppServices appServices;
        // compareAndSet lets exactly one caller, even among concurrent threads, run this one-time
        // setup; every later call skips it.
        if (InitState.initialized.compareAndSet(false, true)) {
            Channel createStateFlow = FlowFactory.createStateFlow(1, 6, null);
            CoroutineLauncher.launch(ResultPolicy.createScope((CoroutineContext) AppHolder.scopeHolder.getValue()), null, new CoroutineTask(createStateFlow, null, (byte) 13), 3);
            TaggedCallback taggedCallback = new TaggedCallback(createStateFlow, (byte) 25);
            Object obj = ComposeRegistry.lock;
            synchronized (obj) {
                // The handler list is reassigned while holding the registry lock, and flush runs
                // only after the lock is released.
                ComposeRegistry.handlers = ListOps.plus(ComposeRegistry.handlers, taggedCallback);
            }
            ComposeRegistry.flush();
        }
        // A first child that is not AppServices is left in place, and a new AppServices is added
        // beside it further down.
        if (hostView.getChildCount() > 0) {
            View childAt = hostView.getChildAt(0);
            appServices = childAt instanceof AppServices ? (AppServices) childAt : null;
            if (appServices != null) {
                appServices.setComposeViewContext(parent);
            } else {
                appServices = null;
            }
        } else {
            hostView.removeAllViews();
            appServices = null;
        }
        if (appServices == null) {
            appServices = new AppServices(hostView.getContext(), parent);
            hostView.addView(appServices.getView(), WrapContentParams);
        }
        appServices.setComposeViewContext(parent);
        // When the host already carries a context of its own, the parent's init count is raised
        // and the flag records that this happened.
        if (hostView.getComposeViewContext$ui() != null) {
            parent.incrementInitCount();
            appServices.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = appServices.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        // Only the first call on a given AppServices builds the composition; later calls find it
        // in the tag and just replace its content.
        if (wrappedComposition == null) {
            RootAdapter rootAdapter = new RootAdapter(appServices.getRoot());
            CompositionParent compositionParent = parent.getParentContext();
            CompositionHandle compositionHandle = new CompositionHandle(compositionParent, rootAdapter);
            wrappedComposition = new WrappedComposition(appServices, compositionHandle);
            appServices.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(layoutModifier);
        CompositionParent compositionParent2 = parent.getParentContext();
        appServices.setFrameEndScheduler$ui(new FrameEndScheduler(compositionParent2));
        return wrappedComposition;
    }
}
