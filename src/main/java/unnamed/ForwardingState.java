/*
 * Wraps a Compose MutableState so that it can also serve as a CoroutineScope. Reads, writes and
 * destructuring all pass straight to the delegate, while getCoroutineContext returns the context
 * given at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ForwardingState implements MutableState, CoroutineScope {
    public final CoroutineContext owner;
    public final MutableState delegate;

    public ForwardingState(MutableState delegate, CoroutineContext owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.owner;
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public final Object component1() {
        // Destructuring is forwarded as well, so the value and setter taken from component1 and
        // component2 read and write the delegate's state.
        return this.delegate.component1();
    }

    @Override
    public final Function1 component2() {
        return this.delegate.component2();
    }
}
