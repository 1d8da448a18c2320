/*
 * Effect with two modes picked by the constructor used. Mode 0 renders one item of a
 * DeferredSource: it finds the interval that holds a global index and calls that interval's
 * content with the index relative to the interval start. Mode 1 renders a Placeholder for a stored
 * Modifier chain. The int captured at construction is the item index in mode 0 and the changed
 * mask in mode 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class DeferredPainter implements Effect {
    public final int $$changed;
    public final byte $flags;
    public final Object this$0;

    public DeferredPainter(DeferredSource deferredSource, int i) {
        this.$flags = (byte) 0;
        this.this$0 = deferredSource;
        this.$$changed = i;
    }

    @Override // unnamed.Effect
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int index = this.$$changed;
        Object obj3 = this.this$0;
        // $flags is 0 only for the DeferredSource constructor; every other value takes the
        // placeholder path.
        switch (this.$flags) {
            case 0: {
                DeferredSource deferredSource = (DeferredSource) obj3;
                Composer composer = (Composer) obj;
                int changedBits = (Integer) obj2;
                // The item is skipped when the low two changed bits equal 2 and the composer
                // allows skipping.
                if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    SlotInfo slotInfo = deferredSource.itemProvider.intervals.get(index);
                    // Converts the global index to a position inside its interval, for example
                    // index 13 in an interval starting at 10 gives local index 3.
                    int localIndex = index - slotInfo.startIndex;
                    ((ComposableLambda) slotInfo.value.content).invoke(deferredSource.scope, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier modifierChain = (Modifier) obj3;
                ComposableLambda layoutModifier = LayoutHolder.instance;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored mask gets bit 0 set before spreading, so 6 becomes 7.
                Placeholders.Placeholder(modifierChain, composer, ScopeUtils.spreadBits(index | 1));
                return unit;
            }
        }
    }

    /**
     * Builds the placeholder mode; the LayoutHolder read only forces that class to be loaded.
     */
    public DeferredPainter(Modifier modifierChain, int i) {
        this.$flags = (byte) 1;
        ComposableLambda layoutModifier = LayoutHolder.instance;
        this.this$0 = modifierChain;
        this.$$changed = i;
    }
}
