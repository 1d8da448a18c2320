/*
 * Runs one of two sheet actions on a message, chosen by kind, and closes the sheet afterwards in
 * either case.
 */
package unnamed;

import kotlin.Unit;

/**
 * Sends the message again (0: RadioSessionCoroutine variant 2 deletes the stored copy and sends its
 * text anew) or deletes it on this phone (1), then closes the sheet.
 */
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
        // Only kind 0 sends again; every other kind, not just 1, deletes the message on this
        // phone.
        if (kind == 0) {
            // The resend coroutine is launched in the view model's own scope and is given only the
            // message id, not the message itself.
            MapViewModel viewModel = store.getViewModel();
            CoroutineLauncher.launch(ScopeHolder.scopeOf(viewModel), null,
                    new RadioSessionCoroutine(viewModel, message.entity.id, null, (byte) 2), 3);
        } else {
            store.deleteForMe(message);
        }
        // The sheet closes on both paths, once the store call or the launch has returned.
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
