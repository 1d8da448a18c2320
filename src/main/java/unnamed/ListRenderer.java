/*
 * Renders one row of a lazy thread list. It takes the thread at index, finds a member in others
 * whose id equals the thread id, and passes both, together with two click callbacks, to
 * ConversationScreens.threadRow. Both callbacks write into the same MutableState, so its reader
 * tells a tap from a menu request by the type of the value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The item content of the chat thread list: the row of the thread at the index. The other list
 * holds the members (ListItem), so a thread with one of them shows whether they are online; a tap
 * on the row puts the thread's id into the state, which opens it, and its ⋮ the thread itself (with
 * whether it is read), which opens its menu. The settings are what the list was built with.
 */
public final class ListRenderer implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List threads;
    public final List others;
    public final Settings settings;
    public final MutableState telemetryState;

    public ListRenderer(List threads, List others, Settings settings, MutableState telemetryState) {
        this.threads = threads;
        this.others = others;
        this.settings = settings;
        this.telemetryState = telemetryState;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        ChatThread thread = (ChatThread) threads.get(index);
        ListItem member = null;
        // Scans the whole list without stopping, so if several members share the id, the last one
        // wins. Entries that are not ListItem are skipped, and with no match member stays null.
        for (Object other : others) {
            if (other instanceof ListItem && ComposeUtils.equal(((ListItem) other).id, thread.id)) {
                member = (ListItem) other;
            }
        }
        Function0<Unit> open = () -> {
            telemetryState.setValue(thread.id);
            return Unit.INSTANCE;
        };
        Function0<Unit> more = () -> {
            // A thread counts as read only when its unread count is 0; for example, unread 3
            // passes false.
            telemetryState.setValue(new ThreadWithReadState(thread, thread.unread == 0));
            return Unit.INSTANCE;
        };
        // The changed mask is 0, so Compose compares every argument of the row.
        ConversationScreens.threadRow(thread, member, open, more, composer, 0);
        return Unit.INSTANCE;
    }
}
