/*
 * Handles an item callback according to its kind. Only kind 1 is handled: it updates two states
 * and then calls the wrapped callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Map screen item callbacks; 1 is a tap on a route or marker in the list: the item becomes the
 * selected one, any dismissed item is cleared, and the screen's list callback gets it.
 */
public final class ItemCallbackLambda implements OneArgFunction {
    public final OneArgFunction listBlock;
    public final MutableState selected;
    public final MutableState dismissed;
    public final byte kind;

    public ItemCallbackLambda(OneArgFunction listBlock, MutableState selected, MutableState dismissed, byte kind) {
        this.listBlock = listBlock;
        this.selected = selected;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 1:
                // The states change before listBlock runs, so that callback already sees the new
                // selection and the cleared dismissal.
                selected.setValue(item);
                dismissed.setValue(null);
                listBlock.invoke(item);
                return Unit.INSTANCE;
            default:
                // Any kind other than 1 throws, with the kind named in the message.
                throw new IllegalStateException("ItemCallbackLambda kind " + kind);
        }
    }
}
