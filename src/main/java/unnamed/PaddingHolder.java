/*
 * Gives a rulers block that sets no rulers: invoke returns Unit without touching the scope,
 * whatever kind holds.
 */
package unnamed;

import androidx.compose.ui.layout.RulerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rulers block of a measured layout (ActionContentLambda case 3, kind 20): the child's own
 * measure supplies no ruler values of its own, so the block sets none.
 */
public final class PaddingHolder implements Function1<RulerScope, Unit> {
    public final byte kind;

    public PaddingHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(RulerScope rulerScope) {
        return Unit.INSTANCE;
    }
}
