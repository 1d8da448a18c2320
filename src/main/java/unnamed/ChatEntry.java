/*
 * An immutable view model of one message, in which mine is fixed at construction and isMine
 * reports it.
 */
package unnamed;

/**
 * One entry of a conversation: the stored message, the name to show for its sender, whether this
 * phone sent it, and the radio tracker it came from when a tracker's text was forwarded (else null).
 */
public final class ChatEntry {
    public final MessageEntity original;
    public final String senderName;
    public final boolean mine;
    /**
     * The Long is boxed so that messages not forwarded from a tracker can carry null.
     */
    public final Long trackerId;

    public ChatEntry(MessageEntity original, String senderName, boolean mine, Long trackerId) {
        this.original = original;
        this.senderName = senderName;
        this.mine = mine;
        this.trackerId = trackerId;
    }

    public boolean isMine() {
        return mine;
    }
}
