/*
 * A three-argument callback whose behaviour is chosen by kind and uses two values captured at
 * construction. Only kind 4 is handled; any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import kotlin.Unit;

/**
 * Map screen callbacks of three arguments capturing two values; 4 sends a dropped pin to the
 * group as a location message (the label, then the tag and note when given).
 */
public final class ArgPairLambda implements ThreeArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ArgPairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label, Object tag, Object note) {
        switch (kind) {
            case 4: {
                MapViewModel viewModel = (MapViewModel) first;
                PinInfo pin = (PinInfo) second;
                // Produces text such as "Camp [A]: water" from label Camp, tag A and note water. A
                // null tag or note drops its part, and a null label becomes "null".
                StringBuilder text = new StringBuilder(String.valueOf(label));
                if (tag != null) {
                    text.append(" [").append(tag).append(']');
                }
                if (note != null) {
                    text.append(": ").append(note);
                }
                // The pin's position pair supplies the two coordinates in the order it stores
                // them.
                viewModel.sendLocationMessage(text.toString(), pin.position.getFirst(), pin.position.getSecond());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ArgPairLambda kind " + kind);
        }
    }
}
