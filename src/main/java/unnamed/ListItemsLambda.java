/*
 * Supplies column-scoped Compose content for a list of items held with a shared MutableState,
 * choosing the body by a variant byte. Variant 0 treats the items as (label, action) pairs and
 * emits one menu item per pair, each with an action that also receives the state. Every other
 * variant treats the items as strings and emits one single-choice control per string, marking the
 * one equal to the state's current value. Both bodies skip to the group end when the composer's
 * change mask says nothing needs to run.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ListItemsLambda implements Callbacks {
    // Selects which of the bodies below invoke runs.
    public final byte variant;
    /**
     * Its element type must match the variant: Pair of String and Supplier for variant 0, String
     * otherwise. A wrong type fails with ClassCastException inside the loop.
     */
    public final List items;
    public final MutableState state;

    public ListItemsLambda(List list, MutableState mutableState, byte b) {
        this.variant = b;
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object sentinel = EmptyMarker2.INSTANCE;
        MutableState mutableState = this.state;
        List items2 = this.items;
        switch (this.variant) {
            case 0:
                ColumnScope itemsScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemsScope.getClass();
                // The same mask test as the other callbacks: (intValue & 17) != 16 is false only
                // for bit 4 set with bit 0 clear, and it decides together with bit 0 whether the
                // body runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    for (Pair pair : (Iterable<Pair>) items2) {
                        String str = (String) pair.getFirst();
                        Supplier supplier = (Supplier) pair.getSecond();
                        ComposableLambda content = LambdaFactory.create(958517555, new ComposeLambda2(str, (byte) 4), composer);
                        boolean changed = composer.changed(supplier);
                        Object remembered = composer.rememberedValue();
                        // The wrapped action is rebuilt only when the pair's supplier changes, not
                        // when the state object changes; it combines the supplier with the state.
                        if (changed || remembered == sentinel) {
                            remembered = new WrappedStateAction(supplier, mutableState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The content lambda carries the pair's label; one remembered slot is read
                        // per pair in list order.
                        ItemViews.item(content, (Supplier) remembered, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    for (String str2 : (Iterable<String>) items2) {
                        // Selection is an equality test against the state's string. With state "B"
                        // and items A, B, C, only B is marked; with a null state, none is.
                        boolean selected = ComposeUtils.areEqual((String) mutableState.getValue(), str2);
                        // The action is keyed only on the option text, so each string keeps its
                        // own remembered setter across recompositions.
                        boolean changed2 = composer2.changed(str2);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == sentinel) {
                            remembered2 = new TextStateAction(str2, mutableState, (byte) 2);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Controls.choice(selected, (Supplier) remembered2, LambdaFactory.create(-726251580, new ComposeLambda2(str2, (byte) 12), composer2), null, false, null, null, null, null, null, null, composer2, 384, 4088);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
