/*
 * Composable function that a WrappedComposition gives its composition. It skips when the changed
 * bits allow it and otherwise composes content. The composition, owner and kind fields are stored
 * but never read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a WrappedComposition hands its composition (kind 24): the caller's content, composed
 * once the view's owners are known.
 */
public final class WrapperLambda implements Function2<Composer, Integer, Unit> {
    public final WrappedComposition composition;
    public final ViewOwner owner;
    public final ComposableLambda content;
    public final byte kind;

    public WrapperLambda(WrappedComposition composition, ViewOwner owner, ComposableLambda content, byte kind) {
        this.composition = composition;
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 clear with bits 1-2 at 2: nothing changed, so a skipping composer skips the group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // content always receives a changed value of 0, whatever this function was given.
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
