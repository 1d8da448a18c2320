/*
 * Composable content lambda whose kind picks one of two button layouts for a MapViewModel and two
 * MutableStates. Kind 0 emits a layout node measured by a row policy that holds two buttons, one
 * running an ExportAction and one a ViewModelStateAction. Any other kind emits a single button
 * running an ExportAction of kind 1. Each action is cached in the composer's remembered slots and
 * rebuilt only when its inputs change or no value is stored yet. When the composer reports no
 * work, each branch skips to the group end.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ContentLambda3 implements Effect {
    public final byte kind;
    public final MapViewModel owner;
    public final MutableState first;
    public final MutableState second;

    public ContentLambda3(MapViewModel owner, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) obj2).intValue();
        Object emptyMarker2 = EmptyMarker2.EMPTY;
        MutableState mutableState = this.second;
        MutableState mutableState2 = this.first;
        MapViewModel mapViewModel = this.owner;
        boolean z = false;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is false only when the low two bits of the flags equal 2.
                // Together with bit 0, it lets the composer decide between running the body and
                // skipping to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final int i = 0;
                    final MeasurePolicy rowPolicy = RowPolicies.create(LayoutUtils.horizontalArrangement, ColorPalette2.DEFAULT_ALIGNMENT, composer, 0);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = RememberHelper.materialize(composer, Modifiers.EMPTY);
                    ComposeKeys.DEFAULT_KEY.getClass();
                    // The node opened here must be closed by the endNode call after the buttons.
                    // While inserting, a fresh node comes from the factory; otherwise the existing
                    // node is reused, and the setters below refresh its measure policy, locals,
                    // key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeSetup.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.MEASURE_POLICY_SETTER, composer, rowPolicy);
                    ComposerUtils.set(BaseViewModelFactory.LOCALS_SETTER, composer, locals);
                    ComposerUtils.set(BaseViewModelFactory.KEY_HASH_SETTER, composer, Integer.valueOf(keyHash));
                    ComposerUtils.markUpdated(composer);
                    ComposerUtils.set(BaseViewModelFactory.MODIFIER_SETTER, composer, modifier);
                    boolean ownerChanged = composer.changedInstance(mapViewModel);
                    // Remembered values are read in slot order. These two reads must keep the same
                    // sequence on every pass, or each button would receive the other's cached
                    // action.
                    Object exportAction = composer.rememberedValue();
                    // A new ExportAction is built when the view model instance differs from the
                    // one last seen or when the slot is still empty.
                    if (ownerChanged || exportAction == emptyMarker2) {
                        exportAction = new ExportAction(mapViewModel, mutableState2, mutableState, (byte) i);
                        composer.updateRememberedValue(exportAction);
                    }
                    Buttons.button((Supplier) exportAction, null, false, null, null, null, ChangeCounter.FIRST_CONTENT, composer, 805306368, 510);
                    boolean ownerChanged2 = composer.changedInstance(mapViewModel);
                    Object stateAction = composer.rememberedValue();
                    if (ownerChanged2 || stateAction == emptyMarker2) {
                        stateAction = new ViewModelStateAction(mapViewModel, mutableState2, (byte) 1);
                        composer.updateRememberedValue(stateAction);
                    }
                    Buttons.button((Supplier) stateAction, null, false, null, null, null, ChangeCounter.SECOND_CONTENT, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The bitwise | makes both change checks run even when the first is true,
                    // because each changed call consumes its own slot. This button's action is
                    // also rebuilt when the first state changes.
                    boolean changed = composer2.changedInstance(mapViewModel) | composer2.changed(mutableState2);
                    Object exportAction = composer2.rememberedValue();
                    if (changed || exportAction == emptyMarker2) {
                        exportAction = new ExportAction(mapViewModel, mutableState2, mutableState, (byte) 1);
                        composer2.updateRememberedValue(exportAction);
                    }
                    Buttons.button((Supplier) exportAction, null, false, null, null, null, ButtonContents.SINGLE, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
