/*
 * Composable body, invoked with a column scope, a composer and change flags, that emits the
 * settings screen as one scrolling column. It shows a title, a tracker-alerts row that expands
 * into an alerts section, a radio sound picker with a save button and error text, four navigation
 * rows, optional tester toggles and a tappable version label. Screen data and callbacks arrive
 * through the constructor. Local state lives in remembered composer slots that recompositions
 * reuse: the picked sound, error text, a boolean flag, a coroutine scope and click lambdas. Nodes
 * open and close in strict nesting that must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Captured values are fixed per instance, which is why several remembered lambdas are rebuilt when
 * composer.changed reports a different callback.
 */
public final class SettingsScreen implements Callbacks {
    public final AlertSettingsValues $alerts;
    public final MapState $distanceFormatter;
    public final ArgCallback $onAlertsToggle;
    public final TrackerSound $initialRadioState;
    public final Effect $onRadioStateChange;
    public final Thunk $onOpenRadio;
    public final Thunk $onOpenMapLayers;
    public final Thunk $onOpenGroup;
    public final Thunk $onOpenHelp;
    public final boolean $showTesterTools;
    public final String $version;
    public final Thunk $onVersionClick;
    /**
     * Boolean state read to decide whether the alerts section is expanded; the remembered row
     * lambdas are built over it.
     */
    public final MutableState $alertsOn$delegate;
    public final boolean $simRadio;
    public final ArgCallback $onSimToggle;
    public final boolean $testOffline;
    public final ArgCallback $onTestOfflineToggle;
    /**
     * Int state handed to the version-label tap handler together with onVersionClick.
     */
    public final MutableIntState $versionTaps$delegate;

    public SettingsScreen(AlertSettingsValues alerts, MapState distanceFormatter, ArgCallback onAlertsToggle,
            TrackerSound initialRadioState, Effect onRadioStateChange, Thunk onOpenRadio, Thunk onOpenMapLayers,
            Thunk onOpenGroup, Thunk onOpenHelp, boolean showTesterTools, String version, Thunk onVersionClick,
            MutableState alertsOn, boolean simRadio, ArgCallback onSimToggle, boolean testOffline,
            ArgCallback onTestOfflineToggle, MutableIntState versionTaps) {
        this.$alerts = alerts;
        this.$distanceFormatter = distanceFormatter;
        this.$onAlertsToggle = onAlertsToggle;
        this.$initialRadioState = initialRadioState;
        this.$onRadioStateChange = onRadioStateChange;
        this.$onOpenRadio = onOpenRadio;
        this.$onOpenMapLayers = onOpenMapLayers;
        this.$onOpenGroup = onOpenGroup;
        this.$onOpenHelp = onOpenHelp;
        this.$showTesterTools = showTesterTools;
        this.$version = version;
        this.$onVersionClick = onVersionClick;
        this.$alertsOn$delegate = alertsOn;
        this.$simRadio = simRadio;
        this.$onSimToggle = onSimToggle;
        this.$testOffline = testOffline;
        this.$onTestOfflineToggle = onTestOfflineToggle;
        this.$versionTaps$delegate = versionTaps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass fails fast on a null scope; the scope is not used further.
        scope.getClass();
        // When the masked flags equal 16 and the composer allows it, the body is skipped and
        // skipToGroupEnd keeps the previous output; bit 0 of the flags is passed as the second
        // argument.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier modifier = Modifiers.INSTANCE;
            // Modifier chain: 16 horizontal padding, then 24 on the fourth edge argument of
            // paddingEdges, then scrolling whose state is remembered in the composer.
            Modifier modifierChain = RootInsets.withScroll(LayoutMath.paddingEdges(LayoutMath.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7), RootInsets.rememberScroll(composer), true);
            // Children are spaced 12 apart.
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new Check((byte) 1));
            Alignment.Horizontal horizontal = ColorPalette2.horizontalAlign;
            MeasurePolicy axisAlignment = ColumnLayouts.measurePolicy(spacing, horizontal, composer, 6);
            // The compound key hash, composition locals and materialized modifier are read before
            // the node starts, since they describe the node about to be emitted.
            int lastInsetTop = composer.getCompoundKeyHash();
            CompositionLocalMap geometryVersion = composer.getCurrentCompositionLocalMap();
            Modifier settings = RememberHelper.materialize(composer, modifierChain);
            ComposeKeys.DEFAULT_KEY.getClass();
            composer.startReusableNode();
            boolean isRoot = composer.getInserting();
            Function0<ComposeUiNode> create = ComposeSetup.NODE_CONSTRUCTOR;
            // A new layout node is created only while inserting, on first composition of this
            // spot; later passes reuse the existing node.
            if (isRoot) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, compound key and modifier are written into the node in this
            // order, and the key is finished right after being written.
            Function2 update = BaseViewModelFactory.SET_MEASURE_POLICY;
            ComposerUtils.update(update, composer, axisAlignment);
            Function2 updateCompositeKey = BaseViewModelFactory.SET_LOCALS;
            ComposerUtils.update(updateCompositeKey, composer, geometryVersion);
            Function2 updateCompositeKey2 = BaseViewModelFactory.SET_COMPOSITE_KEY;
            Integer cachedRgb = lastInsetTop;
            ComposerUtils.update(updateCompositeKey2, composer, cachedRgb);
            ComposerUtils.finishKey(composer);
            Function2 updateCompositeKey3 = BaseViewModelFactory.SET_MODIFIER;
            ComposerUtils.update(updateCompositeKey3, composer, settings);
            FontWeight title = TextWeight.TITLE;
            // Title at 18 sp with the title weight.
            TextLabel.show("Settings", null, 0L, TextUnits.fromSp(18), title, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            // Summary example: minDistance 500, quietMinutes 30 and helpReplies true give the
            // formatted distance after 'farther than ', then the quiet part, then 'Help replies',
            // joined with ' · '. Null parts are dropped, and zero or negative values drop their
            // part.
            String farSummary = this.$alerts.minDistance > 0 ? "farther than ".concat(this.$distanceFormatter.formatDistance(this.$alerts.minDistance)) : null;
            int i = this.$alerts.quietMinutes;
            String summary = FirstKt.joinAll(ArrayCopy.nonNulls(new String[]{farSummary, i > 0 ? Builders.surround(i, "quiet ", " min") : null, this.$alerts.helpReplies ? "Help replies" : null}), " \u00b7 ", null, null, null, 62);
            // With every part dropped, the joined string is empty and the row reads Off.
            if (summary.length() == 0) {
                summary = "Off";
            }
            // Remember pattern: rememberedValue returns the EMPTY sentinel on the first pass, so
            // the click lambda over alertsOn is built once and stored; later passes get the same
            // object back.
            Object obj4 = composer.rememberedValue();
            MutableState mutableState = this.$alertsOn$delegate;
            Object utils = EmptyMarker2.EMPTY;
            if (obj4 == utils) {
                obj4 = new StateResetLambda(mutableState, (byte) 28);
                composer.updateRememberedValue(obj4);
            }
            ColorConverter.settingRow("Tracker alerts", summary, "Change", (Thunk) obj4, composer, 3462);
            // Distinct replace-group keys for each branch let the composer tell expanded and
            // collapsed content apart; both branches share the endReplaceGroup below.
            if ((Boolean) mutableState.getValue()) {
                composer.startReplaceGroup(1515761962);
                ArgCallback onAlertsToggle = this.$onAlertsToggle;
                boolean toggleChanged = composer.changed(onAlertsToggle);
                Object obj5 = composer.rememberedValue();
                // Rebuilt when onAlertsToggle changes, so the stored lambda never calls an
                // outdated callback; it also captures alertsOn.
                if (toggleChanged || obj5 == utils) {
                    obj5 = new CallbackLambda(onAlertsToggle, mutableState, (byte) 0);
                    composer.updateRememberedValue(obj5);
                }
                ArgCallback animationState = (ArgCallback) obj5;
                Object obj6 = composer.rememberedValue();
                if (obj6 == utils) {
                    // Second lambda over alertsOn, built once and passed as TrackerSection's third
                    // argument.
                    obj6 = new StateResetLambda(mutableState, (byte) 29);
                    composer.updateRememberedValue(obj6);
                }
                RadioScreens.TrackerSection(this.$alerts, animationState, (Thunk) obj6, composer, 384);
            } else {
                composer.startReplaceGroup(-255914683);
            }
            composer.endReplaceGroup();
            TextLabel.show("Your radio's sound", null, 0L, 0L, TextWeight.HEADING, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // Four slots follow in fixed order: the picked sound seeded from initialRadioState,
            // error text starting null, a boolean starting false that the save lambda receives,
            // and a coroutine scope. Slots are matched by position, so reordering these reads
            // would hand back the wrong values.
            Object obj7 = composer.rememberedValue();
            TrackerSound sound = this.$initialRadioState;
            if (obj7 == utils) {
                obj7 = Memo.stateOf(sound);
                composer.updateRememberedValue(obj7);
            }
            MutableState mutableState2 = (MutableState) obj7;
            Object obj8 = composer.rememberedValue();
            if (obj8 == utils) {
                obj8 = Memo.stateOf(null);
                composer.updateRememberedValue(obj8);
            }
            MutableState mutableState3 = (MutableState) obj8;
            Object obj9 = composer.rememberedValue();
            if (obj9 == utils) {
                obj9 = Memo.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj9);
            }
            MutableState mutableState4 = (MutableState) obj9;
            Object obj10 = composer.rememberedValue();
            if (obj10 == utils) {
                obj10 = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(obj10);
            }
            CoroutineScope taskScope = (CoroutineScope) obj10;
            TrackerSound trackerSound = (TrackerSound) mutableState2.getValue();
            // True while the boolean slot is false; passed to SoundSection as its second argument.
            boolean isDirty = !((Boolean) mutableState4.getValue()).booleanValue();
            Object obj11 = composer.rememberedValue();
            if (obj11 == utils) {
                // Sound-pick handler, built once over the picked-sound state.
                obj11 = new MapStyleAction(mutableState2, (byte) 10);
                composer.updateRememberedValue(obj11);
            }
            ArgCallback onSoundPicked = (ArgCallback) obj11;
            TrackerSound defaultSound = TrackerSound.DEFAULT;
            RadioScreens.SoundSection(trackerSound, isDirty, onSoundPicked, composer, 384);
            // The save row stays hidden while the picked sound is unchanged and no error is pending
            boolean changed = ComposeUtils.same((TrackerSound) mutableState2.getValue(), sound);
            if (changed && ((String) mutableState3.getValue()) == null) {
                // An empty group still occupies this branch so the group structure stays
                // consistent between passes.
                composer.startReplaceGroup(-255085371);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-255428448);
                // Save is enabled only when the boolean slot is false and the picked sound differs
                // from initialRadioState. Example: if the picked sound equals the initial one but
                // an error is pending, the row shows with the button disabled and the error below.
                boolean booleanValue = !((Boolean) mutableState4.getValue()) && !ComposeUtils.same((TrackerSound) mutableState2.getValue(), sound);
                boolean shouldPlayEffect = composer.changedInstance(taskScope);
                boolean persist = composer.changedInstance(this.$onRadioStateChange);
                Object obj13 = composer.rememberedValue();
                // The save lambda is rebuilt when the scope or the onRadioStateChange instance
                // changes, and the non-short-circuit | makes both checks run on every pass. It
                // receives the scope, the boolean slot, the callback, the picked sound and the
                // error state.
                if (shouldPlayEffect | persist || obj13 == utils) {
                    RadioSaveLambda saveLambda = new RadioSaveLambda(taskScope, mutableState4, this.$onRadioStateChange, mutableState2, mutableState3, (byte) 0);
                    composer.updateRememberedValue(saveLambda);
                    obj13 = saveLambda;
                }
                // Button content is a composable lambda over the boolean slot, under its own fixed
                // group key.
                Buttons.button((Thunk) obj13, null, booleanValue, null, null, null, LambdaFactory.composable(-1163355794, new DialogContentLambda(mutableState4, (byte) 4), composer), composer, 805306368, 506);
                String errorText = (String) mutableState3.getValue();
                // Error text at 13 sp appears only while the error state holds a string; each
                // branch opens its own group key before the shared close.
                if (errorText == null) {
                    composer.startReplaceGroup(-255131934);
                } else {
                    composer.startReplaceGroup(-255131933);
                    TextLabel.show(errorText, null, 0L, TextUnits.fromSp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                }
                composer.endReplaceGroup();
                // Closes the save-row group opened above.
                composer.endReplaceGroup();
            }
            // Navigation rows pass their thunks straight through without remembering them.
            ColorConverter.settingRow("Your radio", "Pair, forget, radio log", "Open", this.$onOpenRadio, composer, 438);
            ColorConverter.settingRow("Map layers", "Satellite, shared places, drawings, bearings, trail", "Open", this.$onOpenMapLayers, composer, 438);
            ColorConverter.settingRow("Group", "Your name, invite, leave the group", "Open", this.$onOpenGroup, composer, 438);
            ColorConverter.settingRow("Help & guide", "How everything works. Saved in the app, works with no signal", "Open", this.$onOpenHelp, composer, 438);
            // Each tester row is a Row node holding a weighted Column of heading and description,
            // followed by a toggle; the endNode calls close the Column, then the Row.
            if (this.$showTesterTools) {
                composer.startReplaceGroup(-254627160);
                long tweenSpec = TextUnits.fromSp(12);
                long highlightColor = Color2.HIGHLIGHT;
                TextLabel.show("Tester tools", null, highlightColor, tweenSpec, TextWeight.HEADING, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                Alignment.Vertical customAlign = ColorPalette2.verticalAlign;
                Arrangement.Horizontal emphasized = LayoutUtils.ROW_DEFAULT;
                // Rows use the default horizontal arrangement and the vertical alignment from
                // ColorPalette2.
                MeasurePolicy snapshotState = RowLayout.measurePolicy(emphasized, customAlign, composer, 48);
                int overlay = composer.getCompoundKeyHash();
                CompositionLocalMap effectInvalidation = composer.getCurrentCompositionLocalMap();
                Modifier simRadioColors = RememberHelper.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(update, composer, snapshotState);
                ComposerUtils.update(updateCompositeKey, composer, effectInvalidation);
                // Does the compound-key write and finish in one call, as the outer column does in
                // two steps.
                MiscUtils.writeThenFinish(overlay, composer, updateCompositeKey2, composer);
                ComposerUtils.update(updateCompositeKey3, composer, simRadioColors);
                Modifier wrapped = RowScopeHelper.fillWeight();
                Arrangement.Vertical columnArrangement = LayoutUtils.COLUMN_DEFAULT;
                MeasurePolicy alignment = ColumnLayouts.measurePolicy(columnArrangement, horizontal, composer, 0);
                int snapshotId = composer.getCompoundKeyHash();
                CompositionLocalMap stateVersion = composer.getCurrentCompositionLocalMap();
                Modifier composed = RememberHelper.materialize(composer, wrapped);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(update, composer, alignment);
                ComposerUtils.update(updateCompositeKey, composer, stateVersion);
                MiscUtils.writeThenFinish(snapshotId, composer, updateCompositeKey2, composer);
                ComposerUtils.update(updateCompositeKey3, composer, composed);
                TextLabel.show("Simulated radio (Wi-Fi)", null, 0L, 0L, TextWeight.HEADING, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                long fontSize = TextUnits.fromSp(13);
                long capturedLayer = Color2.SUBDUED;
                TextLabel.show("Talks to nearby phones on the same Wi-Fi like a radio would", null, capturedLayer, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                composer.endNode();
                // Shows the constructor's simRadio value and reports taps to onSimToggle; nothing
                // here changes the value locally.
                Toggles.toggle(this.$simRadio, this.$onSimToggle, null, false, null, composer, 0, 124);
                composer.endNode();
                MeasurePolicy scaledSize = RowLayout.measurePolicy(emphasized, customAlign, composer, 48);
                int colors = composer.getCompoundKeyHash();
                CompositionLocalMap animScale = composer.getCurrentCompositionLocalMap();
                Modifier animatedModifier = RememberHelper.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(update, composer, scaledSize);
                ComposerUtils.update(updateCompositeKey, composer, animScale);
                MiscUtils.writeThenFinish(colors, composer, updateCompositeKey2, composer);
                ComposerUtils.update(updateCompositeKey3, composer, animatedModifier);
                Modifier wrapped2 = RowScopeHelper.fillWeight();
                MeasurePolicy alignment2 = ColumnLayouts.measurePolicy(columnArrangement, horizontal, composer, 0);
                int snapshotId2 = composer.getCompoundKeyHash();
                CompositionLocalMap stateVersion2 = composer.getCurrentCompositionLocalMap();
                Modifier composed2 = RememberHelper.materialize(composer, wrapped2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(update, composer, alignment2);
                ComposerUtils.update(updateCompositeKey, composer, stateVersion2);
                MiscUtils.writeThenFinish(snapshotId2, composer, updateCompositeKey2, composer);
                ComposerUtils.update(updateCompositeKey3, composer, composed2);
                TextLabel.show("Test without internet", null, 0L, 0L, TextWeight.HEADING, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                TextLabel.show("Drops the cloud connection so only the radio works", null, capturedLayer, TextUnits.fromSp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                composer.endNode();
                // Same row shape as the simulated-radio row, driven by testOffline and
                // onTestOfflineToggle.
                Toggles.toggle(this.$testOffline, this.$onTestOfflineToggle, null, false, null, composer, 0, 124);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-253615227);
                composer.endReplaceGroup();
            }
            // Version label: a fixed prefix plus the version string, at 12 sp in the highlight
            // color.
            String versionText = Builders.concat("TopoKin ", this.$version);
            long cachedRgb2 = TextUnits.fromSp(12);
            long versionColor = Color2.HIGHLIGHT;
            // Interaction source is remembered once so the tap modifier keeps the same source
            // across passes.
            Object remoteRegion = composer.rememberedValue();
            if (remoteRegion == utils) {
                remoteRegion = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remoteRegion);
            }
            MutableInteractionSource rendererKey = (MutableInteractionSource) remoteRegion;
            Thunk onVersionClick = this.$onVersionClick;
            boolean versionClickChanged = composer.changed(onVersionClick);
            Object drawOrder = composer.rememberedValue();
            // Tap handler is rebuilt whenever onVersionClick changes; it also captures the version
            // tap counter.
            if (versionClickChanged || drawOrder == utils) {
                drawOrder = new SwitchTask(onVersionClick, this.$versionTaps$delegate, (byte) 5);
                composer.updateRememberedValue(drawOrder);
            }
            TextLabel.show(versionText, ResultCheck.onTap(modifier, rendererKey, null, false, null, (Thunk) drawOrder, 28), versionColor, cachedRgb2, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            // Closes the outer column node started at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit result on both paths.
        return VoidResult.INSTANCE;
    }
}
