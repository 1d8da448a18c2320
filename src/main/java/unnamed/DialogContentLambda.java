/*
 * Supplies the bodies of small row-scoped Compose slots as one three-argument callback: button
 * labels, an expand arrow, a quick-message row and a quiet-time option row. The variant byte is
 * fixed at construction and picks the body. Each body receives a RowScope, the Composer and an int
 * change mask. It skips to the group end when the composer says nothing needs to run, and
 * otherwise emits text, an icon or controls driven by the shared MutableState. What the state
 * holds depends on the variant: a Boolean for most labels, a Set for the tile count, and an
 * AlertSettingsValues for the quiet-time options.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DialogContentLambda implements Callbacks {
    // Selects which of the bodies below invoke runs.
    public final byte variant;
    /**
     * Variants other than 0 cast its value on every run, so it must hold the type the chosen
     * variant expects; otherwise invoke throws ClassCastException. Variant 0 only hands it to the
     * remembered actions.
     */
    public final MutableState state;

    public DialogContentLambda(MutableState mutableState, byte b) {
        this.variant = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Compared by identity with composer.rememberedValue() to spot a slot that holds nothing
        // yet. On the first composition this forces a new action to be created and stored.
        Object sentinel = EmptyMarker2.INSTANCE;
        // Default label shared by variants 4, 5 and 8, each of which overwrites it only when the
        // state is false. It is a local, so one call's label never leaks into the next.
        String str = "Saving…";
        MutableState mutableState = this.state;
        // Any byte outside 0 to 11 runs the default body, the Delete label.
        switch (this.variant) {
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // The mask test (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is
                // clear. For example, mask 16 gives false, while 17 or 0 gives true; that result
                // and bit 0 go to shouldExecute. The same test opens every body below.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Builds the row modifier from the root modifier with remembered state, then
                    // padding of 12 and 4.
                    Modifier modifier = LayoutMath.padding(CoroutineContexts.withState(ModifierRoot.INSTANCE, CoroutineContexts.rememberState(composer), false), 12.0f, 4.0f);
                    // The row places children 6 units apart.
                    MeasurePolicy layoutModifier = LayoutPolicies.create(new SpacedArrangement(6.0f, new Check((byte) 1)), ColorPalette2.ALIGNMENT, composer, 6);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = RememberHelper.resolve(composer, modifier);
                    ComposeKeys.DEFAULT_KEY.getClass();
                    // The calls must stay in this order: start the node; create it only while
                    // inserting, otherwise reuse the existing one; apply the measure policy,
                    // composition locals, key hash and modifier; then end the node. Moving endNode
                    // before the loop would put the buttons outside this row.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeSetup.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.SET_LAYOUT, composer, layoutModifier);
                    ComposerUtils.set(BaseViewModelFactory.SET_SLOT, composer, slot);
                    ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposerUtils.applyPending(composer);
                    ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, modifier2);
                    // Keeps the loop's remembered slots in their own replaceable group, closed
                    // before the node ends, so a change in the number of messages only disturbs
                    // this group.
                    composer.startReplaceGroup(1156239575);
                    for (String str2 : (List<String>) ConversationScreens.QuickMessages) {
                        // The click action is rebuilt when either the state object or the message
                        // text changes. Slots are read in list order, so each message keeps its
                        // own action across recompositions.
                        boolean changed = composer.changed(mutableState) | composer.changed(str2);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == sentinel) {
                            remembered = new TextStateAction(str2, mutableState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Each quick message becomes a button whose content lambda is built from
                        // the message text.
                        Controls.button((Supplier) remembered, LambdaFactory.create(-1337662750, new ComposeLambda2(str2, (byte) 0), composer), null, false, null, null, null, null, null, composer, 48, 2044);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Shows the Settings label followed by an arrow that flips with the Boolean
                    // state.
                    TextViews.text("Settings", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    ImageVector imageVector;
                    // True selects the ExpandLess path. Its points run from (12,8) by relative
                    // (-6,6) to (6,14), then to (7.41,15.41), (12,10.83), (16.59,15.41) and
                    // (18,14), then close, which draws an upward chevron.
                    if ((Boolean) mutableState.getValue()) {
                        imageVector = MarkerPicker.icon;
                        // Built on first use and cached in a static field on MarkerPicker, so
                        // later compositions reuse the same vector instead of rebuilding the path.
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = VectorKt.defaultFillType;
                            SolidColor solidColor = new SolidColor(Color2.onSurface);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new MoveTo(12.0f, 8.0f));
                            arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                            arrayList.add(new RelativeLineTo(1.41f, 1.41f));
                            arrayList.add(new LineTo(12.0f, 10.83f));
                            arrayList.add(new RelativeLineTo(4.59f, 4.58f));
                            arrayList.add(new LineTo(18.0f, 14.0f));
                            arrayList.add(Close.INSTANCE);
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
                            imageVector = imageVectorBuilder.build();
                            MarkerPicker.icon = imageVector;
                        }
                    } else {
                        // False selects the ExpandMore path. It starts at (16.59,8.59) and runs
                        // down to (12,13.17) and back up, which draws a downward chevron. It is
                        // cached the same way, in WaypointScreens.mapController.
                        imageVector = WaypointScreens.mapController;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType2 = VectorKt.defaultFillType;
                            SolidColor solidColor2 = new SolidColor(Color2.onSurface);
                            ArrayList arrayList2 = new ArrayList(32);
                            arrayList2.add(new MoveTo(16.59f, 8.59f));
                            arrayList2.add(new LineTo(12.0f, 13.17f));
                            arrayList2.add(new LineTo(7.41f, 8.59f));
                            arrayList2.add(new LineTo(6.0f, 10.0f));
                            arrayList2.add(new RelativeLineTo(6.0f, 6.0f));
                            arrayList2.add(new RelativeLineTo(6.0f, -6.0f));
                            arrayList2.add(Close.INSTANCE);
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList2, solidColor2);
                            imageVector = imageVectorBuilder2.build();
                            WaypointScreens.mapController = imageVector;
                        }
                    }
                    IconViews.icon(imageVector, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Shows the confirmation prompt while the state is true, with the same
                    // explicit colour and flags as the default Delete body.
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Tap again to leave the group" : "Leave group", null, ColorConverter.fromArgb(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 384, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Hide advanced" : "Advanced", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // True shows "Saving…" and false shows "Save sound"; variant 8 does the same
                    // and variant 5 shows "Save".
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        str = "Save sound";
                    }
                    TextViews.text(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope scope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope6.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        str = "Save";
                    }
                    TextViews.text(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope scope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scope7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Reads the Set state twice. Size 1 gives "Update 1 tile", size 3 gives
                    // "Update 3 tiles", and an empty set gives "Update 0 tiles".
                    StringBuilder sb = new StringBuilder("Update ");
                    sb.append(((Set) mutableState.getValue()).size());
                    sb.append(" ");
                    sb.append(((Set) mutableState.getValue()).size() == 1 ? "tile" : "tiles");
                    TextViews.text(sb.toString(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope scope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scope8.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Open settings" : "Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope scope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scope9.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        str = "Save sound";
                    }
                    TextViews.text(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope scope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scope10.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Setting up…" : "Set up for my group", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope scope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scope11.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // The label toggles between Done and Edit on the Boolean state.
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Done" : "Edit", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope scope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scope12.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Four fixed quiet-time options: 0 labelled Off, then 15, 30 and 60 minutes.
                    // The list is rebuilt on every run that executes.
                    for (Pair pair : (List<Pair>) Lists.listOf(new Pair[]{new Pair(0, "Off"), new Pair(15, "15 min"), new Pair(30, "30 min"), new Pair(60, "1 hr")})) {
                        int intValue13 = ((Number) pair.getFirst()).intValue();
                        // An option is selected only when the stored quietMinutes equals its
                        // value; for example, quietMinutes 30 marks just the "30 min" choice. A
                        // value outside the four options marks none.
                        boolean selected = ((AlertSettingsValues) mutableState.getValue()).quietMinutes == intValue13;
                        // Unlike variant 0, the remembered action is keyed only on the minute
                        // value and not on the state object, so swapping in a different
                        // MutableState reuses the old action.
                        boolean keyChanged = composer12.changed(intValue13);
                        Object remembered2 = composer12.rememberedValue();
                        if (keyChanged || remembered2 == sentinel) {
                            remembered2 = new IntStateAction(intValue13, mutableState, (byte) 0);
                            composer12.updateRememberedValue(remembered2);
                        }
                        Controls.choice(selected, (Supplier) remembered2, LambdaFactory.create(-1208633062, new ComposeLambda2((String) pair.getSecond(), (byte) 9), composer12), null, false, null, null, null, null, null, null, composer12, 384, 4088);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope scope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope13.getClass();
                if (composer13.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Fallback for every unlisted variant: Tap to confirm while the state is true,
                    // otherwise Delete.
                    TextViews.text(((Boolean) mutableState.getValue()).booleanValue() ? "Tap to confirm" : "Delete", null, ColorConverter.fromArgb(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 384, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
