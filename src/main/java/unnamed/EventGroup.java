/*
 * Bundles one timeline entry's message, label, sender and reactions, all fixed at construction.
 * The reactions list is kept as it was passed, with no copy, so later changes the caller makes to
 * it show through.
 */
package unnamed;

import java.util.List;

/**
 * One message of the chat timeline with its label, the member it is shown under (null for none)
 * and the reactions given to it.
 */
public final class EventGroup {
    public final MessageEntity message;
    public final String label;
    public final String sender;
    public final List reactions;

    public EventGroup(MessageEntity message, String label, String sender, List reactions) {
        this.message = message;
        this.label = label;
        this.sender = sender;
        this.reactions = reactions;
    }
}
