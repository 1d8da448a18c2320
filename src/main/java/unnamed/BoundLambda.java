/*
 * Routes decoded fields into a message being built: each invoke receives a field number and its
 * value and appends that pair to the bound MessageBuilder.
 */
package unnamed;

import kotlin.Unit;

/** The field callback WireReader.readMessage passes to readFields (kind 23): adds each field to the message. */
public final class BoundLambda implements Effect {
    public final MessageBuilder message;
    /**
     * Stored next to the message, but invoke never reads it.
     */
    public final byte kind;

    public BoundLambda(MessageBuilder message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object field, Object value) {
        // A field key that is not an Integer makes this cast throw ClassCastException before
        // anything is added.
        message.add((Integer) field, value);
        return Unit.INSTANCE;
    }
}
