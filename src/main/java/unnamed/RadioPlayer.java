/*
 * Queues texts with their recipients under the object's lock, then drains the whole queue into the
 * group session. flush copies and clears the queue while holding the lock, then sends outside it,
 * so a text held during sending waits for the next flush instead of being lost or sent twice.
 * Sending does not block hold or getPending.
 */
package unnamed;

import com.cyletor.BackcountryApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Group texts held back while no radio is paired, in the order written; flush sends them through
 * the group session (after a radio is paired).
 */
public final class RadioPlayer {
    public final BackcountryApp app;
    // each entry: the text and its recipient (null: the whole group)
    private final ArrayList<String[]> pending = new ArrayList<>();

    public RadioPlayer(BackcountryApp app) {
        this.app = app;
    }

    public final synchronized void hold(String text, String recipient) {
        pending.add(new String[] { text, recipient });
    }

    /** The texts waiting, oldest first. */
    public final synchronized List<String> getPending() {
        ArrayList<String> texts = new ArrayList<>(pending.size());
        for (String[] entry : pending) {
            texts.add(entry[0]);
        }
        return texts;
    }

    public final void flush() {
        ArrayList<String[]> due;
        synchronized (this) {
            due = new ArrayList<>(pending);
            pending.clear();
        }
        GroupSession session = AppGettersKt.getGroupSession(app);
        for (String[] entry : due) {
            session.sendGroupMessage(entry[0], entry[1], false);
        }
    }
}
