/*
 * Pairs a text input request with the callback to run once all of the session's connections are
 * closed; both are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One text input method session (compose ui's package-private InputMethodSession): the request it
 * serves and what runs once all its connections are closed.
 */
public final class CollectingFlow {
    public final PlatformTextInputMethodRequest request;
    public final Function0<Unit> onAllConnectionsClosed;

    public CollectingFlow(PlatformTextInputMethodRequest request, Function0<Unit> onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }
}
