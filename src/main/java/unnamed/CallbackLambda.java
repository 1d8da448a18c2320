/*
 * invoke passes the new settings to onChange before it clears open, so the dialog leaves
 * composition only after the change has been delivered.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The settings screen's tracker alerts dialog: hands the new settings on and closes the dialog. */
public final class CallbackLambda implements ArgCallback, ClickHandler {
    public final ArgCallback onChange;
    public final MutableState open;
    public final byte kind;

    public CallbackLambda(ArgCallback onChange, MutableState open, byte kind) {
        this.onChange = onChange;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        onChange.invoke(settings);
        // Writing the MutableState schedules recomposition of whatever reads open.
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
