/*
 * Composition that wraps a ComposeSession and ties it to a lifecycle: ON_CREATE reapplies the last
 * content and ON_DESTROY disposes. dispose does its cleanup only once: it clears the view tag,
 * removes itself as observer, releases the delegating store's fallback and drops the store.
 * Disposal state and pending invalidations are read from the wrapped session.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cyletor.R;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements Composition, LifecycleEventListener {

    public final AppServices owner;
    public final ComposeSession original;
    public ComposableLambda lastContent;
    public boolean disposed;
    public Lifecycle lifecycle;

    public WrappedComposition(AppServices view, ComposeSession original) {
        this.owner = view;
        this.original = original;
        this.lastContent = ComposeDefaults.EMPTY_CONTENT;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            AppServices view = this.owner;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle registration = this.lifecycle;
            if (registration != null) {
                registration.removeObserver(this);
            }
            this.lifecycle = null;
            DelegatingStore store = view.delegatingStore;
            if (store != null) {
                store.fallback.release();
            }
            view.delegatingStore = null;
        }
        // This call sits outside the guard, so every dispose call still reaches the wrapped
        // session.
        this.original.dispose();
    }

    @Override
    public final boolean getHasInvalidations() {
        return this.original.getHasInvalidations();
    }

    @Override
    public final boolean isDisposed() {
        return this.original.isDisposed();
    }

    public final void setContent(Function2 content) {
        // Nothing is composed here; the content is wrapped in an AnimationFinish with variant 7
        // and handed to owner.setOnReadyForComposition.
        owner.setOnReadyForComposition(new AnimationFinish(this, (ComposableLambda) content, (byte) 7));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            // ON_CREATE after dispose is ignored; otherwise lastContent, which starts as
            // ComposeDefaults.EMPTY_CONTENT, is passed back through setContent.
            setContent(this.lastContent);
        }
    }
}
