/*
 * Bundles the four chat callbacks so screens can pass one object down to rows and dialogs. The
 * fields are final, so changing any callback means building a new ChatActions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The callbacks the chat screens hand to their rows and dialogs. */
public class ChatActions {
    /** Called with the thread id. */
    public final Function1 onOpenThread;
    /** Called with the highlighted item of a message. */
    public final Function1 onHighlightClick;
    /** Called with the place (a MapState) of a message. */
    public final Function1 onPlaceClick;
    /** Called with the thread and the new muted flag. */
    public final Function2 onMuteChange;

    /**
     * The raw Function1 and Function2 types are not checked at compile time, so callers must pass
     * the argument kinds the field comments describe.
     */
    public ChatActions(Function1 onOpenThread, Function1 onHighlightClick, Function1 onPlaceClick, Function2 onMuteChange) {
        this.onOpenThread = onOpenThread;
        this.onHighlightClick = onHighlightClick;
        this.onPlaceClick = onPlaceClick;
        this.onMuteChange = onMuteChange;
    }
}
