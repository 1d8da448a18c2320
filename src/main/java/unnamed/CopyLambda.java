/*
 * A no-argument callback that copies one field of an invite to the clipboard through GroupUi,
 * choosing the field by kind.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/** The AI helper sheet's copy buttons: 0 copies the connector address, 1 the pairing code. */
public final class CopyLambda implements Supplier {
    public final AiHelperInvite invite;
    public final Context context;
    public final byte kind;

    public CopyLambda(AiHelperInvite invite, Context context, byte kind) {
        this.invite = invite;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the address; every other kind copies the code.
        if (kind == 0) {
            GroupUi.copyToClipboard(context, "Address", invite.address);
        } else {
            GroupUi.copyToClipboard(context, "Code", invite.code);
        }
        // Returns the Kotlin Unit value, since the callback has no result of its own.
        return Unit.INSTANCE;
    }
}
