/*
 * Runs one map screen action, chosen by kind, over values captured at construction. Only kind 19
 * is handled; any other kind makes invoke throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/** Map screen handlers capturing three values; 19 opens a dropped pin in another map app. */
public final class TripleLambda implements NoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19: {
                Context context = (Context) first;
                PinInfo pin = (PinInfo) second;
                // For a pin at (51.5, -0.12) this builds "geo:51.5,-0.12?q=51.5,-0.12", so the
                // same coordinates serve as both the centre and the query.
                String latLng = pin.position.getFirst() + "," + pin.position.getSecond();
                // NEW_TASK lets this start from a context that is not an Activity. If no app
                // handles geo links, startActivity throws ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TripleLambda kind " + kind);
        }
    }
}
