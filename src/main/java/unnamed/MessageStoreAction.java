package unnamed;

import kotlin.Unit;

/** Sends the message again (0) or deletes it on this phone (1), then closes the sheet. */
public final class MessageStoreAction implements Supplier {
    public final MessageStore store;
    public final ChatMessage message;
    public final Supplier onDismiss;
    public final byte kind;

    public MessageStoreAction(MessageStore store, ChatMessage message, Supplier onDismiss, byte kind) {
        this.store = store;
        this.message = message;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            store.resend(message);
        } else {
            store.deleteForMe(message);
        }
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
