/*
 * Keeps every argument of one NodeCard call so Compose can call it again when that part of the
 * screen must be redrawn; invoke replays the call with the stored values on the composer it is
 * given, and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of NodeCardUtils.NodeCard (kind 1): runs it again with the same arguments and flags. */
public final class NodeCardRecompose implements Function2<Composer, Integer, Unit> {
    public final AnimationState handler;
    public final Modifier modifier;
    public final AnimationState iconSupplier;
    public final AnimationState body;
    public final int changed;
    public final int changed1;
    public final byte kind;

    public NodeCardRecompose(AnimationState handler, Modifier modifier, AnimationState iconSupplier, AnimationState body,
            int changed, int changed1, byte kind) {
        this.handler = handler;
        this.modifier = modifier;
        this.iconSupplier = iconSupplier;
        this.body = body;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the call as forced, and updateChangedFlags adjusts the stored flags
        // for a restarted call; changed1 is passed on as it was stored.
        NodeCardUtils.NodeCard(handler, modifier, iconSupplier, body, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
