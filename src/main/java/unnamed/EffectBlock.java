/*
 * Composable content lambda with two variants chosen by the type byte. Variant 0 reads the current
 * label style from the composition and draws a map canvas at the anchor timestamp, with a nested
 * composable label built from the cursor and callbacks. Any other type renders content using a
 * style and an effect given at construction. Both variants follow the skip protocol: when the
 * composer reports nothing to do, they skip to the end of the current group. cursor and parent are
 * untyped and are cast per variant, so what is stored must match the type byte.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class EffectBlock implements Effect {

    public final byte type;
    public final long anchorTimestamp;
    /**
     * Holds a CursorState for variant 0 and a LabelStyle for any other type.
     */
    public final Object cursor;
    /**
     * Holds a Callbacks for variant 0 and an Effect for any other type.
     */
    public final Sizeable parent;

    public EffectBlock(long anchorTimestamp, Object cursor, Sizeable parent, byte type) {
        this.type = type;
        this.anchorTimestamp = anchorTimestamp;
        this.cursor = cursor;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object generated, Object removed) {
        Object frame = generated;
        byte encoding = this.type;
        Object resultFrame = removed;
        switch (encoding) {
            case 0: {
                Composer activePane = (Composer) frame;
                int mask = ((Number) resultFrame).intValue();
                // shouldExecute gets bit 0 of the mask and whether bits 0 to 1 differ from 2; e.g.
                // mask 2 gives changed false, and mask 3 gives true.
                int allBits = mask & 1;
                int secondaryBits = mask & 3;
                boolean changed = secondaryBits != 2;
                if (activePane.shouldExecute(changed, allBits)) {
                    LabelStyle timeline = ((StyleSet) activePane.consume(StyleLocals.CURRENT)).label;
                    CursorState defaultCursor = (CursorState) this.cursor;
                    Callbacks callback = (Callbacks) this.parent;
                    ComposableLambda labelGen = LambdaFactory.composable(417635459, new TimelineLambda(defaultCursor, callback, (byte) 2), activePane);
                    int cacheMask = 384;
                    MapCanvas.draw(this.anchorTimestamp, timeline, labelGen, activePane, cacheMask);
                } else {
                    // Skipping keeps the composer's group structure intact when the block does not
                    // run.
                    activePane.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer activePane = (Composer) frame;
                int mask = ((Number) resultFrame).intValue();
                int allBits = mask & 1;
                int secondaryBits = mask & 3;
                boolean changed = secondaryBits != 2;
                if (activePane.shouldExecute(changed, allBits)) {
                    LabelStyle timeline = (LabelStyle) this.cursor;
                    Effect callbackWrapper = (Effect) this.parent;
                    int flagsMask = 0;
                    ContentRenderer.render(this.anchorTimestamp, timeline, callbackWrapper, activePane, flagsMask);
                } else {
                    activePane.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
