/*
 * A Function2 launch block. It keeps a pointer scope and a text drag observer, and when invoked
 * calls detectDownAndDragGesturesWithObserver on them with the continuation it receives. The call
 * suspends until the surrounding coroutine is cancelled.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Foundation's detectDownAndDragGesturesWithObserver as a launch block: it runs the press loop
 * (onDown/onUp) and the drag loop (onStart/onDrag/onStop) side by side until cancelled.
 */
public final class DragObserverTask implements Function2<Object, Object, Object> {
    private final PointerInputScope scope;
    private final TextDragObserver observer;

    /**
     * The continuation given here is not stored; invoke uses the one passed to it.
     */
    public DragObserverTask(PointerInputScope scope, TextDragObserver observer, Continuation continuation) {
        this.scope = scope;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The coroutine scope argument is not read, and the result is whatever the suspend call
        // returns, which may be the suspended marker.
        return LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(scope, observer, (Continuation) continuation);
    }
}
