/*
 * Passes the open-thread, highlight, place and mute callbacks straight to ChatActions unchanged,
 * so a participant row gets the same action set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The chat actions as seen from a participant's row (its "open thread" button). */
public class Participant extends ChatActions {
    public Participant(Function1 onOpenThread, Function1 onHighlightClick, Function1 onPlaceClick, Function2 onMuteChange) {
        super(onOpenThread, onHighlightClick, onPlaceClick, onMuteChange);
    }
}
