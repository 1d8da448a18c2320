/*
 * Runs the stored header lambda with the composer the caller passes and always passes changed
 * flags 0, which leaves Compose to compare the header's inputs itself. invoke does not read the
 * stored width or the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/** The header slot of a ComposableBlock: shows the header it was given. */
public final class HeaderSlot implements Effect {
    public final ComposableLambda header;
    public final float width;

    public HeaderSlot(ComposableLambda header, float width) {
        this.header = header;
        this.width = width;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        header.invoke((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
