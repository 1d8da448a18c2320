/*
 * Holds the two values a reply needs to point at the quoted message; both are stored exactly as
 * passed, with no trimming or case change here.
 */
package unnamed;

/** The message a reply quotes: its sender's key and its id as the quote carries it. */
public final class MessageTarget {
    public final String senderKey;
    public final String messageId;

    public MessageTarget(String senderKey, String messageId) {
        this.senderKey = senderKey;
        this.messageId = messageId;
    }
}
