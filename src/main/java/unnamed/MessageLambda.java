/*
 * A tap handler of the actions sheet: it has the store react to the message with the chosen emoji,
 * then calls onDismiss.
 */
package unnamed;

import kotlin.Unit;

/** Reacts to the message with the tapped emoji, then closes the sheet. */
public final class MessageLambda implements Supplier {
    public final MessageStore store;
    public final ChatMessage message;
    public final String emoji;
    public final Supplier onDismiss;
    public final byte kind;

    public MessageLambda(MessageStore store, ChatMessage message, String emoji, Supplier onDismiss, byte kind) {
        this.store = store;
        this.message = message;
        this.emoji = emoji;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reacting comes first, so onDismiss runs only after react returns, and not at all if
        // react throws.
        store.react(message, emoji);
        onDismiss.invoke();
        // Unit.INSTANCE is Kotlin's no-value result, returned once both steps are done.
        return Unit.INSTANCE;
    }
}
