/*
 * Wraps a chat message as a list row whose cache key is "msg:" plus the message id, so id "ab12"
 * is keyed as "msg:ab12".
 */
package unnamed;

/** A message row of the chat list, keyed by the message id. */
public final class MessageItem extends CacheKey {
    public final ChatMessage ref;

    public MessageItem(ChatMessage ref) {
        super("msg:" + ref.entity.id);
        this.ref = ref;
    }
}
