/*
 * Runs one of four map-screen click actions, chosen by kind, and each case casts first and second
 * to the types it needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The map screen's click handlers capturing two values; kind selects what they do. */
public final class PairLambda implements Supplier {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The pairs are, per case: context and pin for 6, subject and state holder for 7, view
        // model and place for 8, and view model and pin for 9.
        switch (kind) {
            case 6: {
                // Map screen: shares a dropped pin's position as text.
                PinInfo pin = (PinInfo) second;
                // A position of (52.5, 13.4) shares the text "geo:52.5,13.4". The new-task flag
                // lets startActivity launch the chooser when first is not an activity context.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "geo:" + pin.position.getFirst() + "," + pin.position.getSecond());
                ((Context) first).startActivity(Intent.createChooser(send, "Share pin")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 7:
                // Map screen: the pin becomes the pending action's subject (its remove asks first).
                ((MutableState) second).setValue(first);
                break;
            case 8:
                // Map screen: a picked place becomes the selected waypoint.
                ((MapViewModel) first).setSelectedWaypoint(((LocationEntry) second).id);
                break;
            // pin.toString() becomes the message text, sent with the position's two values.
            case 9: {
                // Map screen: a dropped pin is sent to the group as a location message.
                PinInfo pin = (PinInfo) second;
                ((MapViewModel) first).sendLocationMessage(pin.toString(), pin.position.getFirst(), pin.position.getSecond());
                break;
            }
            default:
                // Any other kind throws at once rather than doing nothing.
                throw new IllegalStateException("PairLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
