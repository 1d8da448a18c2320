/*
 * Packs a kind tag and four untyped slots into one Effect, so one class serves as many
 * two-argument callbacks; invoke switches on the tag and casts the slots back to the types the
 * matching constructor stored. Kinds 0, 1, 5 and the default emit UI themselves, first asking the
 * Composer whether to run from the changed flags in obj2 and caching click handlers in remembered
 * slots. Kinds 2, 3, 4, 8 and 9 forward the slots to another composable with a fixed flag word,
 * and kinds 6 and 7 route the value in obj2 into one of four holders chosen by the integer in obj.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda implements Effect {
    /**
     * Chooses the branch of invoke: 0 through 9 each have a case, and any other value, such as 10,
     * lands in the default settings button.
     */
    public final byte kind;
    /**
     * The slots have no fixed types; each kind casts them differently, so a constructor and the
     * invoke case for its kind must agree on which slot holds which value.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg0;

    /**
     * General constructor: arguments land in arg0 to arg3 in order and the caller picks the kind,
     * so values must be passed in the order that kind's case casts them.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Fixes the kind at 3 and drops the trailing int; onLongPress goes into arg1 and the modifier
     * into arg0 because case 3 reads them from those slots.
     */
    public ComposeLambda(Callback onLongPress, Modifier modifier, ViewportState cameraPosition, GestureState gestureState, int i) {
        this.kind = (byte) 3;
        this.arg1 = onLongPress;
        this.arg0 = modifier;
        this.arg2 = cameraPosition;
        this.arg3 = gestureState;
    }

    /**
     * obj is the Composer for the UI kinds and an Integer key for kinds 6 and 7; obj2 holds the
     * changed flags for kinds 0, 1, 5 and the default, the payload for 6 and 7, and is not read by
     * the forwarding kinds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.arg1;
        Object obj6 = this.arg0;
        switch (b) {
            case 0:
                Modifier modifierChainWithInputPipeline = (Modifier) obj6;
                MutableState selectedMode = (MutableState) obj5;
                ComposableLambda layoutModifier = (ComposableLambda) obj4;
                ContentSlot contentSlot = (ContentSlot) obj3;
                Composer composerStartRestartGroup = (Composer) obj;
                int i = (Integer) obj2;
                // Runs the body unless the low two flag bits equal 2, the pattern under which the
                // Composer may skip; when it does not execute, skipToGroupEnd keeps the output
                // from the last composition.
                if (composerStartRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    // The handler is built only while the slot is still EMPTY, on first
                    // composition, and then reused, so later recompositions see the same
                    // StateHandler around selectedMode.
                    if (objRememberedValue == EmptyMarker2.EMPTY) {
                        objRememberedValue = new StateHandler(selectedMode, (byte) 1);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    Modifier modifierChainWithInputPipeline2 = ModifierFactory.withInputPipeline(modifierChainWithInputPipeline, (ClickHandler) objRememberedValue);
                    MeasurePolicy backgroundBrush = BrushFactory.create(ColorPalette2.PRIMARY, true);
                    int iCurrentCompoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
                    CompositionLocalMap currentCompoundContext = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier modifierChainRememberModifiers = RememberHelper.rememberModifiers(composerStartRestartGroup, modifierChainWithInputPipeline2);
                    // Emits one layout node: a new node is created while the Composer is
                    // inserting, otherwise the node already at this position is reused, and the
                    // setters that follow update its properties.
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(ComposeSetup.NODE_FACTORY);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.SET_BRUSH, composerStartRestartGroup, backgroundBrush);
                    ComposerUtils.set(BaseViewModelFactory.SET_SLOT, composerStartRestartGroup, currentCompoundContext);
                    ComposerUtils.set(BaseViewModelFactory.SET_HASH, composerStartRestartGroup, Integer.valueOf(iCurrentCompoundKeyHash));
                    ComposerUtils.disableReusing(composerStartRestartGroup);
                    ComposerUtils.set(BaseViewModelFactory.SET_MODIFIERS, composerStartRestartGroup, modifierChainRememberModifiers);
                    // Runs the caller's content with flags 0 inside the open node, so whatever it
                    // emits becomes children of this node.
                    layoutModifier.invoke(composerStartRestartGroup, 0);
                    // Second remembered slot in this group; remembered values are matched by
                    // position, so the two rememberedValue reads must keep this order or each
                    // would receive the other's cached object.
                    Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue2 == EmptyMarker2.EMPTY) {
                        objRememberedValue2 = new StateSetter(selectedMode, (byte) 3);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                    }
                    contentSlot.show((Callback) objRememberedValue2, composerStartRestartGroup, 6);
                    composerStartRestartGroup.endNode();
                } else {
                    composerStartRestartGroup.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                SenderInfo senderInfo = (SenderInfo) obj6;
                DateFormat dateFormat = (DateFormat) obj5;
                MessageEntity messageEntity = (MessageEntity) obj4;
                String str = (String) obj3;
                Composer composerStartRestartGroup2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composerStartRestartGroup2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Check showPopup = new Check((byte) 1);
                    // Measure policy from a 6.0f SpacedArrangement and ICON_TINT; the text lines
                    // below become its children in emission order.
                    MeasurePolicy columnPolicy = IconLayout.rememberIcon(new SpacedArrangement(6.0f, showPopup), ColorPalette2.ICON_TINT, composerStartRestartGroup2, 6);
                    int iCurrentCompoundKeyHash2 = composerStartRestartGroup2.getCompoundKeyHash();
                    CompositionLocalMap currentCompoundContext2 = composerStartRestartGroup2.getCurrentCompositionLocalMap();
                    Modifier modifierChainRememberModifiers2 = RememberHelper.rememberModifiers(composerStartRestartGroup2, Modifiers.NONE);
                    composerStartRestartGroup2.startReusableNode();
                    if (composerStartRestartGroup2.getInserting()) {
                        composerStartRestartGroup2.createNode(ComposeSetup.NODE_FACTORY);
                    } else {
                        composerStartRestartGroup2.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.SET_BRUSH, composerStartRestartGroup2, columnPolicy);
                    ComposerUtils.set(BaseViewModelFactory.SET_SLOT, composerStartRestartGroup2, currentCompoundContext2);
                    ComposerUtils.set(BaseViewModelFactory.SET_HASH, composerStartRestartGroup2, Integer.valueOf(iCurrentCompoundKeyHash2));
                    ComposerUtils.disableReusing(composerStartRestartGroup2);
                    ComposerUtils.set(BaseViewModelFactory.SET_MODIFIERS, composerStartRestartGroup2, modifierChainRememberModifiers2);
                    TextItems.text(senderInfo.isOutgoing() ? "From you" : TextUtils.concat("From ", senderInfo.name), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                    long jLongValue = messageEntity.time;
                    String str2 = messageEntity.status;
                    // messageEntity.time is taken as epoch milliseconds, since it goes straight
                    // into new Date.
                    TextItems.text(TextUtils.concat("Sent ", dateFormat.format(new Date(jLongValue))), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                    Number number = messageEntity.arrivedAt;
                    // The arrival line is hidden when the time is missing or the message is
                    // outgoing; both cases collapse to a null number.
                    if (number == null || senderInfo.isOutgoing()) {
                        number = null;
                    }
                    // Each branch opens a replace group with its own key, so the Composer treats
                    // the layouts with and without the arrival line as different groups instead of
                    // matching one against the other.
                    if (number == null) {
                        composerStartRestartGroup2.startReplaceGroup(663641814);
                    } else {
                        composerStartRestartGroup2.startReplaceGroup(663641815);
                        long arrivedAt = number.longValue();
                        TextItems.text(TextUtils.concat("Arrived ", dateFormat.format(new Date(arrivedAt))), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                    }
                    composerStartRestartGroup2.endReplaceGroup();
                    TextItems.text((senderInfo.isOutgoing() ? "Went by " : "Came by ").concat(str), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                    if (senderInfo.isOutgoing()) {
                        composerStartRestartGroup2.startReplaceGroup(663806828);
                        // Checks run in order: "failed" gives "Didn't send", "undelivered" gives
                        // "Didn't arrive", a "delivered:" prefix with text after it takes the "Got
                        // it: " branch, any other "delivered" prefix gives "Delivered", anything
                        // else the fallback. "delivered:3" has length 11, above 10, so it takes
                        // the "Got it: " branch; bare "delivered:" has length 10 and falls to
                        // "Delivered".
                        TextItems.text(Objects2.equal(str2, "failed") ? "Didn't send" : Objects2.equal(str2, "undelivered") ? "Didn't arrive" : StringPrefix.startsWith(str2, "delivered:", false) && str2.length() > 10 ? "Got it: ".concat(StringTrim.removePrefix(str2, "delivered:")) : StringPrefix.startsWith(str2, "delivered", false) ? "Delivered" : "Sent; no one has said they got it yet", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                        composerStartRestartGroup2.endReplaceGroup();
                    } else {
                        composerStartRestartGroup2.startReplaceGroup(664355559);
                        composerStartRestartGroup2.endReplaceGroup();
                    }
                    // Replies sit in their own replace group; the loop reads size once and walks
                    // by index, emitting one text line per ReplyEntry in list order.
                    composerStartRestartGroup2.startReplaceGroup(-1502588741);
                    ArrayList replies = senderInfo.replies;
                    int size = replies.size();
                    int replyIdx = 0;
                    while (replyIdx < size) {
                        Object item = replies.get(replyIdx);
                        replyIdx++;
                        ReplyEntry reply = (ReplyEntry) item;
                        // Title, two spaces, then the items joined with ", "; a reply titled
                        // "Poll" with items "a" and "b" renders as "Poll  a, b".
                        TextItems.text(reply.title + "  " + Joining.joinToString(reply.items, ", ", null, null, null, 62), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerStartRestartGroup2, 0, 0, 262142);
                    }
                    composerStartRestartGroup2.endReplaceGroup();
                    composerStartRestartGroup2.endNode();
                } else {
                    composerStartRestartGroup2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ChatThread chatThread = (ChatThread) obj6;
                ListItem listItem = (ListItem) obj5;
                Callback supplier = (Callback) obj4;
                Callback supplier2 = (Callback) obj3;
                Composer composerStartRestartGroup3 = (Composer) obj;
                // ScopeUtils.spreadBits(9) returns 9, since bits 0 and 3 both fall in its keep
                // mask, so threadRow gets flags 9.
                ConversationScreens.threadRow(chatThread, listItem, supplier, supplier2, composerStartRestartGroup3, ScopeUtils.spreadBits(9));
                return UnitValue.INSTANCE;
            case 3:
                Callback onLongPress = (Callback) obj5;
                Modifier modifier = (Modifier) obj6;
                ViewportState cameraPosition = (ViewportState) obj4;
                GestureState gestureState = (GestureState) obj3;
                Composer composer = (Composer) obj;
                MapViewportKt.viewport(onLongPress, modifier, cameraPosition, gestureState, composer, ScopeUtils.spreadBits(1));
                return UnitValue.INSTANCE;
            case 4:
                PositionRecord times = (PositionRecord) obj6;
                List daySummaries = (List) obj5;
                ClickHandler summaryEntries = (ClickHandler) obj4;
                Callback source = (Callback) obj3;
                Composer composer2 = (Composer) obj;
                // spreadBits(3073) returns 3073: bits 0 and 10 are kept, and bit 11 survives
                // because bit 10 below it is also set.
                GroupMapKt.renderTimestampList(times, daySummaries, summaryEntries, source, composer2, ScopeUtils.spreadBits(3073));
                return UnitValue.INSTANCE;
            case 5:
                MapViewModel viewModel = (MapViewModel) obj6;
                KeyData data = (KeyData) obj4;
                MutableState dirState = (MutableState) obj5;
                MutableState exportFmt = (MutableState) obj3;
                Composer composer3 = (Composer) obj;
                int i2 = (Integer) obj2;
                if (composer3.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // The non-short-circuit | makes both changedInstance calls run; each reads and
                    // updates its own slot, and skipping the second would shift every later slot
                    // in this group.
                    boolean zChanged = composer3.changedInstance(viewModel) | composer3.changedInstance(data);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    // The click action is rebuilt on first composition or when the view model or
                    // data object is a different instance from last time; otherwise the cached
                    // MapActionLambda is reused.
                    if (zChanged || objRememberedValue3 == EmptyMarker2.EMPTY) {
                        objRememberedValue3 = new MapActionLambda(viewModel, data, dirState, exportFmt, (byte) 7);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Buttons.button((Callback) objRememberedValue3, null, false, null, null, null, PanelContent.BUTTON_LABEL, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ValueRef magX = (ValueRef) obj6;
                ValueRef magY = (ValueRef) obj5;
                ValueRef magZ = (ValueRef) obj4;
                ValueRef gx = (ValueRef) obj3;
                int idx = (Integer) obj;
                // Key 1, 2 or 3 stores the result of StringPrefix.copy into magX, magY or magZ,
                // key 8 stores the array itself into gx, and any other key is ignored.
                if (idx != 1) {
                    if (idx != 2) {
                        if (idx != 3) {
                            if (idx == 8) {
                                gx.value = (byte[]) obj2;
                            }
                        } else {
                            magZ.value = StringPrefix.copy((byte[]) obj2);
                        }
                    } else {
                        magY.value = StringPrefix.copy((byte[]) obj2);
                    }
                } else {
                    magX.value = StringPrefix.copy((byte[]) obj2);
                }
                return UnitValue.INSTANCE;
            case 7:
                ValueRef creationTime = (ValueRef) obj6;
                ValueRef modTime = (ValueRef) obj5;
                ValueRef accessTime = (ValueRef) obj4;
                LongHolder size2 = (LongHolder) obj3;
                int attrBit = (Integer) obj;
                // Keys 1 to 3 narrow the Long to an int, keeping its low 32 bits, so 4294967297 is
                // stored as 1; key 4 keeps the full Long in size2 and other keys are ignored.
                if (attrBit != 1) {
                    if (attrBit != 2) {
                        if (attrBit != 3) {
                            if (attrBit == 4) {
                                size2.value = (Long) obj2;
                            }
                        } else {
                            accessTime.value = (int) ((Long) obj2).longValue();
                        }
                    } else {
                        modTime.value = (int) ((Long) obj2).longValue();
                    }
                } else {
                    creationTime.value = (int) ((Long) obj2).longValue();
                }
                return UnitValue.INSTANCE;
            case 8:
                org.maplibre.android.maps.f mapIcon = (org.maplibre.android.maps.f) obj6;
                String resId = (String) obj5;
                kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) obj4;
                Action el = (Action) obj3;
                Composer composer4 = (Composer) obj;
                DrawingPanelsKt.drawModeInstructions(mapIcon, resId, onPick, el, composer4, ScopeUtils.spreadBits(3073));
                return UnitValue.INSTANCE;
            case 9:
                Drawing overlay = (Drawing) obj5;
                Action el2 = (Action) obj4;
                Action s = (Action) obj3;
                Modifier modifier2 = (Modifier) obj6;
                Composer composer5 = (Composer) obj;
                // spreadBits(393) returns 393: bits 0 and 3 are kept, and bit 8 survives beside
                // bit 7, so drawingInfo gets the mask unchanged.
                DrawingPanelsKt.drawingInfo(overlay, el2, s, modifier2, composer5, ScopeUtils.spreadBits(393));
                return UnitValue.INSTANCE;
            default:
                SettingsHolder settings = (SettingsHolder) obj6;
                MutableState firstState = (MutableState) obj5;
                MutableState secondState = (MutableState) obj4;
                MutableState thirdState = (MutableState) obj3;
                Composer composer6 = (Composer) obj;
                int i3 = (Integer) obj2;
                if (composer6.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // changed compares the settings by equality, unlike the identity check in case
                    // 5, so an equal but new SettingsHolder keeps the cached action.
                    boolean settingsChanged = composer6.changed(settings);
                    Object objRememberedValue4 = composer6.rememberedValue();
                    if (settingsChanged || objRememberedValue4 == EmptyMarker2.EMPTY) {
                        // The rebuilt action captures the settings and all three states, and is
                        // stored before use so the next composition finds it.
                        MapActionLambda action = new MapActionLambda(settings, firstState, secondState, thirdState, (byte) 11);
                        composer6.updateRememberedValue(action);
                        objRememberedValue4 = action;
                    }
                    Buttons.button((Callback) objRememberedValue4, null, false, null, null, null, DialogContent.BUTTON_LABEL, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 9 constructor; the trailing int is dropped, the modifier goes into arg0 and overlay,
     * onDismiss and onConfirm into arg1 to arg3, matching the slots case 9 reads.
     */
    public ComposeLambda(Drawing overlay, Callback onDismiss, Callback onConfirm, Modifier modifier, int i) {
        this.kind = (byte) 9;
        this.arg1 = overlay;
        this.arg2 = onDismiss;
        this.arg3 = onConfirm;
        this.arg0 = modifier;
    }

    public ComposeLambda(MapViewModel viewModel, KeyData data, MutableState dirState, MutableState exportFmt) {
        this.kind = (byte) 5;
        this.arg0 = viewModel;
        this.arg2 = data;
        this.arg1 = dirState;
        this.arg3 = exportFmt;
    }

    /**
     * Like the general constructor but typed for a ContentBlock in arg2 and a callback in arg3;
     * the int argument is not stored.
     */
    public ComposeLambda(Object obj, Object obj2, ContentBlock block, Callback callback, int i, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = block;
        this.arg3 = callback;
    }
}
