/*
 * Click handler for a text context-menu entry: it runs the entry's action, then the optional
 * follow-up, then closes the session. The kind field is not read here.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 0: a context-menu item's click: runs its action (then the second one, if any) and closes the menu. */
public final class MenuAction implements Function1<TextContextMenuSession, Unit> {
    public final Function0 action;
    public final Function0 then;
    public final byte kind;

    public MenuAction(Function0 action, Function0 then, byte kind) {
        this.action = action;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(TextContextMenuSession session) {
        // If action throws, neither the follow-up nor session.close runs.
        action.invoke();
        if (then != null) {
            then.invoke();
        }
        session.close();
        return Unit.INSTANCE;
    }
}
