package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Click handlers capturing two values; kind selects what they do. Group screen: 24 asks whether to
 * remove a member (the remove dialog opens on the pending pair), 25 shares an invite link, 26
 * leaves the group on the second press.
 */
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
        switch (kind) {
            case 24: {
                ListItem member = (ListItem) first;
                ((MutableState) second).setValue(new Pair(member.id, member.name));
                break;
            }
            case 25: {
                Context context = (Context) first;
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, ((InviteLink) second).toUrl());
                context.startActivity(Intent.createChooser(send, "Share invite")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 26: {
                // The first press only arms the button (its text asks again); the second leaves.
                MutableState confirm = (MutableState) second;
                if (Boolean.TRUE.equals(confirm.getValue())) {
                    confirm.setValue(Boolean.FALSE);
                    ((GroupViewModel) first).leaveGroup();
                } else {
                    confirm.setValue(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                // Map screen: shares a dropped pin's position as text.
                PinInfo pin = (PinInfo) second;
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
            case 9: {
                // Map screen: a dropped pin is sent to the group as a location message.
                PinInfo pin = (PinInfo) second;
                ((MapViewModel) first).sendLocationMessage(pin.toString(), pin.position.getFirst(), pin.position.getSecond());
                break;
            }
            default:
                throw new IllegalStateException("PairLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
