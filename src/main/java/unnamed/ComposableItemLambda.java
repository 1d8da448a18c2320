/*
 * Draws one list row per call: invoke gets a modifier, an item index, the composer and change
 * flags, looks the item up in the captured list and shows it as a clickable card. It checks with
 * the composer whether the modifier or index changed, and skips the body when the flags allow. The
 * click action is remembered across recompositions and rebuilt only when the handler or item
 * changes. Both kinds take the same path and differ only in group keys and in the byte passed to
 * the action and content objects.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class ComposableItemLambda implements ComposableFunction {
    /**
     * Selects the branch in invoke: 0 takes the first case, and every other value takes the
     * default case.
     */
    public final byte kind;
    /**
     * Indexed by the index argument of invoke, so an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final ClickHandler callback;
    public final Density density;

    public ComposableItemLambda(ArrayList arrayList, ClickHandler clickHandler, Density density, byte b) {
        this.kind = b;
        this.items = arrayList;
        this.callback = clickHandler;
        this.density = density;
    }

    @Override
    public final Object invoke(Object itemDto, Object index, Object context, Object args) {
        int i;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) itemDto;
                int intValue = ((Number) index).intValue();
                Composer composer = (Composer) context;
                int intValue2 = ((Number) args).intValue();
                // When bits 1-2 of the incoming flags are clear, the modifier's state is worked
                // out here, giving 4 if the composer reports it changed and 2 if not. Otherwise
                // the caller's bits are kept.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (!composer.changed(modifier) ? 2 : 4);
                } else {
                    i = intValue2;
                }
                // The same rule applies to bits 5-6 for the index: 32 if it changed and 16 if not.
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // Trace: with flags 0, an unchanged modifier and a changed index, i = 2 | 32 = 34.
                // Then 34 & 147 = 2, which is not 146, so the body runs. Only a masked value of
                // exactly 146 lets the composer skip the group.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    ListItem item = (ListItem) items.get(intValue);
                    composer.startReplaceGroup(1026533283);
                    ClickHandler handler = callback;
                    boolean changed = composer.changed(handler) | composer.changedInstance(item);
                    Object o3 = composer.rememberedValue();
                    // The action is rebuilt only when the handler or item changed, or when nothing
                    // has been remembered at this slot yet. Otherwise the instance from the last
                    // composition is reused.
                    if (changed || o3 == EmptyMarker2.EMPTY) {
                        o3 = new ItemClickAction(handler, item, (byte) 0);
                        composer.updateRememberedValue(o3);
                    }
                    // The card gets the remembered click action and a remembered content lambda
                    // built from the item and density.
                    ClickableCard.render((Supplier) o3, null, false, null, null, null, LayoutMath.paddingValues(6.0f, 14.0f, 0.0f, 10), ComposableLambdas.rememberLambda(1074606211, new ItemContent(item, density, (byte) 0), composer), composer, 817889280);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) itemDto;
                int intValue3 = ((Number) index).intValue();
                Composer composer2 = (Composer) context;
                int intValue4 = ((Number) args).intValue();
                if ((intValue4 & 6) == 0) {
                    i = intValue4 | (!composer2.changed(modifier2) ? 2 : 4);
                } else {
                    i = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    ListItem dto = (ListItem) items.get(intValue3);
                    composer2.startReplaceGroup(1279329235);
                    ClickHandler clickHandler = callback;
                    boolean cacheChanged = composer2.changed(clickHandler) | composer2.changedInstance(dto);
                    Object cacheValue = composer2.rememberedValue();
                    if (cacheChanged || cacheValue == EmptyMarker2.EMPTY) {
                        cacheValue = new ItemClickAction(clickHandler, dto, (byte) 1);
                        composer2.updateRememberedValue(cacheValue);
                    }
                    ClickableCard.render((Supplier) cacheValue, null, false, null, null, null, LayoutMath.paddingValues(6.0f, 14.0f, 0.0f, 10), ComposableLambdas.rememberLambda(1751260000, new ItemContent(dto, density, (byte) 1), composer2), composer2, 817889280);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
