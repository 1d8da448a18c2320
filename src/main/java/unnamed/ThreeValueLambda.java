package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The group screen's join buttons. 12 scans an invite QR: the camera app reads the code and opens
 * its link, which comes back to this app as a join deep link; without a camera app the message
 * state says to paste the link. 13 joins the group of the parsed invite under the typed name.
 */
public final class ThreeValueLambda implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ThreeValueLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 12) {
            Context context = (Context) first;
            MutableState message = (MutableState) second;
            try {
                context.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                message.setValue(null);
            } catch (ActivityNotFoundException e) {
                message.setValue("No camera app to scan with. Paste the invite link below instead.");
            }
        } else {
            InviteLink invite = (InviteLink) first;
            if (invite != null) {
                ((GroupViewModel) second).joinGroup(invite, GroupUi.readStateString((MutableState) third));
            }
        }
        return Unit.INSTANCE;
    }
}
