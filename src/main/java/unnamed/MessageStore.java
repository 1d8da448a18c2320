package unnamed;

/**
 * What the message actions sheet does to a message through the chat that shows it: send an own
 * failed message again, delete it on this phone, or react to it with an emoji (RecipientUtils).
 */
public interface MessageStore {
    void resend(ChatMessage message);

    void deleteForMe(ChatMessage message);

    void react(ChatMessage message, String emoji);
}
