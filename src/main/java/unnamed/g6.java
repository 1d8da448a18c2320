/*
 * Stores a renderDrawable call's receiver, drawable and flags so the recompose scope can run the
 * call again. The force argument of invoke is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of TypeRegistry.renderDrawable (tag 28): runs it again with the same flags. */
public final class g6 implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final int changed;
    public final TypeRegistry receiver;
    public final Drawable drawable;

    public g6(byte tag, int changed, TypeRegistry receiver, Drawable drawable) {
        this.tag = tag;
        this.changed = changed;
        this.receiver = receiver;
        this.drawable = drawable;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 makes the restarted call run its body instead of skipping.
        // updateChangedFlags adapts the stored per-parameter bits for a call that no parent
        // started.
        this.receiver.renderDrawable(this.drawable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
