/*
 * An immutable bundle for one chat row that groups the entry with its thread tag, the resolved
 * Sender and its reactions. Only the references are final, so the reactions list itself can still
 * change.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One message as the chat shows it: the conversation entry, the thread it is in (tag: the
 * recipient's id, "trk:<id>" for a tracker's thread, null for the whole group), who sent it and
 * the reactions given to it.
 */
public final class ChatItem {
    public final ChatEntry entry;
    public final String tag;
    public final Sender sender;
    /**
     * A raw ArrayList, so its element type is not checked here and readers must cast each
     * reaction.
     */
    public final ArrayList reactions;

    public ChatItem(ChatEntry entry, String tag, Sender sender, ArrayList reactions) {
        this.entry = entry;
        this.tag = tag;
        this.sender = sender;
        this.reactions = reactions;
    }

    /**
     * Who a message came from, as a reaction names it: id, the message's own id (react sends
     * "#trk:x,<id>,<emoji>" and the receivers key reactions by message id); name as shown.
     */
    public static final class Sender {
        public final String id;
        public final String name;

        public Sender(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
