package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Column body of the radio pairing screen. Every constructor argument is captured once and only
 * read during composition, so a change in any of them needs a new instance to show.
 */
public final class RadioPairingContent implements on0 {
    public final boolean $simulated;
    public final PairedDevice $device;
    public final ConnectionState2 $connectionState;
    public final HelpTarget $helpTarget;
    public final String $helpTitle;
    public final jn0 $helpAction;
    public final TrackerSound $selectedRadio;
    public final BluetoothAdapter $adapter;
    public final Context $context;
    public final PermissionPrompt $permissionState;
    public final RadioScanner $scannerState;
    public final ym0 $showPinHelp;
    public final Integer $simulatedBattery;
    public final String $status;
    public final ym0 $onRetry;
    public final List $radioChoices;
    public final Effect $selectRadio;
    public final MutableState $bluetoothEnabled$delegate;
    public final MutableState $permissionDenied$delegate;
    public final Effect $onPaired;

    public RadioPairingContent(boolean simulated, PairedDevice device, ConnectionState2 connectionState, HelpTarget helpTarget, String helpTitle, jn0 helpAction, TrackerSound selectedRadio, BluetoothAdapter adapter, Context context, PermissionPrompt permissionState, RadioScanner scannerState, ym0 showPinHelp, Integer simulatedBattery, String status, ym0 onRetry, List radioChoices, Effect selectRadio, MutableState bluetoothEnabled, MutableState permissionDenied, Effect onPaired) {
        this.$simulated = simulated;
        this.$device = device;
        this.$connectionState = connectionState;
        this.$helpTarget = helpTarget;
        this.$helpTitle = helpTitle;
        this.$helpAction = helpAction;
        this.$selectedRadio = selectedRadio;
        this.$adapter = adapter;
        this.$context = context;
        this.$permissionState = permissionState;
        this.$scannerState = scannerState;
        this.$showPinHelp = showPinHelp;
        this.$simulatedBattery = simulatedBattery;
        this.$status = status;
        this.$onRetry = onRetry;
        this.$radioChoices = radioChoices;
        this.$selectRadio = selectRadio;
        this.$bluetoothEnabled$delegate = bluetoothEnabled;
        this.$permissionDenied$delegate = permissionDenied;
        this.$onPaired = onPaired;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        NodeSetter setModifier = BaseViewModelFactory.SET_MODIFIER;
        NodeSetter setHash = BaseViewModelFactory.SET_HASH;
        NodeSetter setLocals = BaseViewModelFactory.SET_LOCALS;
        NodeSetter setPolicy = BaseViewModelFactory.SET_POLICY;
        ColumnReceiver column = (ColumnReceiver) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        Arrangement.Vertical columnArrangement = LayoutUtils.COLUMN_ARRANGEMENT;
        HorizontalArrangement rowArrangement = LayoutUtils.ROW_ARRANGEMENT;
        VerticalAlignment rowAlignment = ColorPalette2.ROW_ALIGNMENT;
        HorizontalAlignment columnAlignment = ColorPalette2.COLUMN_ALIGNMENT;
        column.getClass();
        // Bit 0 of intValue and the 17/16 test decide whether this pass must run. When they say
        // nothing changed, the else branch skips the whole group.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = Modifiers.INSTANCE;
            // Sixteen units of horizontal padding and 24 at the bottom are applied before
            // scrolling, so the padding scrolls with the content.
            Modifier outerModifier = Scrolling.scroll(LayoutMath.padSides(LayoutMath.padSymmetric(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), Scrolling.rememberState(composer), true);
            // Children of the outer column are spaced 10 apart.
            ColumnPolicy spacedBy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0f, new Check((byte) 1)), columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.m();
            Modifier resolved = RememberHelper.resolve(composer, outerModifier);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Each layout node opens the same way. It inserts a new node on the first composition
            // and reuses the existing one otherwise, then sets policy, locals, hash and modifier
            // in that order.
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = ComposeSetup.NODE_FACTORY;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            ComposerUtils.update(setPolicy, composer, spacedBy);
            ComposerUtils.update(setLocals, composer, locals);
            MiscUtils.setHash(hashCode, composer, setHash, composer);
            ComposerUtils.update(setModifier, composer, resolved);
            MeasurePolicy headerPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionLocalMap locals2 = composer.m();
            Modifier resolved2 = RememberHelper.resolve(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            ComposerUtils.update(setPolicy, composer, headerPolicy);
            ComposerUtils.update(setLocals, composer, locals2);
            MiscUtils.setHash(hashCode2, composer, setHash, composer);
            ComposerUtils.update(setModifier, composer, resolved2);
            FontWeight titleWeight = TextWeight.TITLE;
            long titleSize = TextUnits.sp(18);
            StyledText.show("Radio", RowWeights.fill(), 0L, titleSize, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
            ExternalLinks.guideLink("guide/radios.html#your-own-radio", null, composer, 6);
            // Closes the header row. Every opened node or group needs a matching q call, or the
            // slot table gets out of step.
            composer.q(true);
            long bodySize = TextUnits.sp(13);
            long subtle = Color2.SUBTLE;
            StyledText.show("A Meshtastic radio lets your group share positions and messages with no cell signal. Each person carries one, paired to their phone.", null, subtle, bodySize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            boolean simulated = this.$simulated;
            if (simulated) {
                // The a0 keys differ between branches so that each branch keeps its own remembered
                // slots. Both branches must close with q(false).
                composer.a0(1683236734);
                StyledText.show("The simulated Wi-Fi radio is on (tester tools), so a paired radio waits until you turn it off.", null, xu3.e(4289882624L), TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                composer.q(false);
            } else {
                composer.a0(1683391889);
                composer.q(false);
            }
            ConnectionState2 up = ConnectionState2.UP;
            PairedDevice pairedRadio = this.$device;
            ConnectionState2 connectionState = this.$connectionState;
            Object empty = EmptyMarker2.EMPTY;
            if (pairedRadio != null) {
                composer.a0(1683490469);
                MeasurePolicy pairedRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode3 = Long.hashCode(composer.T);
                CompositionLocalMap locals3 = composer.m();
                Modifier resolved3 = RememberHelper.resolve(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                ComposerUtils.update(setPolicy, composer, pairedRowPolicy);
                ComposerUtils.update(setLocals, composer, locals3);
                MiscUtils.setHash(hashCode3, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved3);
                Modifier fillModifier = RowWeights.fill();
                ColumnPolicy pairedColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                int hashCode4 = Long.hashCode(composer.T);
                CompositionLocalMap locals4 = composer.m();
                Modifier resolved4 = RememberHelper.resolve(composer, fillModifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                ComposerUtils.update(setPolicy, composer, pairedColumnPolicy);
                ComposerUtils.update(setLocals, composer, locals4);
                MiscUtils.setHash(hashCode4, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved4);
                StyledText.show(pairedRadio.name, null, 0L, 0L, TextWeight.LABEL, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // When simulated, the text is always "Paired". Otherwise: UP gives "Connected",
                // plus the battery text if a level is known. DOWN gives the given status, or "Not
                // connected" if it is null. Any other state gives the searching hint.
                String status = simulated ? "Paired" : connectionState == up ? "Connected".concat(this.$simulatedBattery != null ? " · ".concat(RadioScreens.batteryText(this.$simulatedBattery.intValue())) : "") : connectionState == ConnectionState2.DOWN ? this.$status != null ? this.$status : "Not connected" : "Looking for it… (on and nearby?)";
                StyledText.show(status, null, subtle, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(true);
                // Each remembered slot is read with P() in a fixed order. Adding, removing or
                // reordering these reads shifts every later slot on the next recomposition.
                Object rememberedShown = composer.P();
                if (rememberedShown == empty) {
                    rememberedShown = Memo.stateOf(Boolean.FALSE);
                    composer.j0(rememberedShown);
                }
                MutableState dialogShown = (MutableState) rememberedShown;
                Object rememberedToggle = composer.P();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateAction(dialogShown, (byte) 27);
                    composer.j0(rememberedToggle);
                }
                // Toggle and dismiss actions are created once and kept, since they capture only
                // the remembered dialogShown state.
                Buttons.textButton((ym0) rememberedToggle, null, false, null, null, null, ButtonLabels.SHOW_OPTIONS, composer, 805306374, 510);
                if (((Boolean) dialogShown.getValue()).booleanValue()) {
                    composer.a0(-1755946905);
                    Object rememberedDismiss = composer.P();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateAction(dialogShown, (byte) 28);
                        composer.j0(rememberedDismiss);
                    }
                    Dialogs.alert((ym0) rememberedDismiss, ComposableLambdas.wrap(-2035875590, new CallbackStateAction(this.$onRetry, dialogShown, (byte) 1), composer), null, ComposableLambdas.wrap(685064888, new StateLambda(dialogShown, (byte) 19), composer), ComposableLambdas.wrap(-888961930, new DeviceAction(pairedRadio, (byte) 29), composer), ComposableLambdas.wrap(471508309, new ChoiceListAction(this.$radioChoices, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                    composer.q(false);
                } else {
                    composer.a0(-1754882117);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1685531633);
                composer.q(false);
            }
            // The sound settings appear only for a real paired radio that is currently up.
            if (pairedRadio != null && !simulated && connectionState == up) {
                composer.a0(1685758801);
                HelpSection.render(this.$helpTarget, this.$helpTitle, this.$helpAction, composer, 0);
                TrackerSound trackerSound = this.$selectedRadio;
                if (trackerSound == null) {
                    composer.a0(1685840051);
                    composer.q(false);
                } else {
                    composer.a0(1685840052);
                    Object rememberedSelection = composer.P();
                    if (rememberedSelection == empty) {
                        // The selection is seeded from selectedRadio on first composition only.
                        // Later changes to selectedRadio do not reset it, but they do change the
                        // save comparison below.
                        rememberedSelection = Memo.stateOf(trackerSound);
                        composer.j0(rememberedSelection);
                    }
                    MutableState selection = (MutableState) rememberedSelection;
                    Object rememberedError = composer.P();
                    if (rememberedError == empty) {
                        rememberedError = Memo.stateOf(null);
                        composer.j0(rememberedError);
                    }
                    MutableState error = (MutableState) rememberedError;
                    Object rememberedBusy = composer.P();
                    if (rememberedBusy == empty) {
                        rememberedBusy = Memo.stateOf(Boolean.FALSE);
                        composer.j0(rememberedBusy);
                    }
                    MutableState busy = (MutableState) rememberedBusy;
                    Object rememberedScope = composer.P();
                    if (rememberedScope == empty) {
                        rememberedScope = ComposeEffects.rememberScope(composer);
                        composer.j0(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Modifier cardModifier = LayoutMath.padAll(CompositionFactory.background(CoroutineContexts.FILL, xu3.e(4293913571L), jh2.a(12.0f)), 12.0f);
                    ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0f, new Check((byte) 1)), columnAlignment, composer, 6);
                    int hashCode5 = Long.hashCode(composer.T);
                    CompositionLocalMap locals5 = composer.m();
                    Modifier resolved5 = RememberHelper.resolve(composer, cardModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposerUtils.update(setPolicy, composer, cardPolicy);
                    ComposerUtils.update(setLocals, composer, locals5);
                    MiscUtils.setHash(hashCode5, composer, setHash, composer);
                    ComposerUtils.update(setModifier, composer, resolved5);
                    TrackerSound current = (TrackerSound) selection.getValue();
                    boolean enabled = !((Boolean) busy.getValue()).booleanValue();
                    Object rememberedSetter = composer.P();
                    if (rememberedSetter == empty) {
                        rememberedSetter = new MapStyleAction(selection, (byte) 21);
                        composer.j0(rememberedSetter);
                    }
                    jn0 onSelect = (jn0) rememberedSetter;
                    RadioScreens.SoundSection(current, enabled, onSelect, composer, 384);
                    // The save button shows while the selection differs from the stored sound, or
                    // while an error is still shown.
                    if (!ComposeUtils.equal((TrackerSound) selection.getValue(), trackerSound) || error.getValue() != null) {
                        composer.a0(-2048711844);
                        // Saving is allowed only when not busy and the selection actually differs.
                        boolean canSave = (((Boolean) busy.getValue()).booleanValue() || ComposeUtils.equal((TrackerSound) selection.getValue(), trackerSound)) ? false : true;
                        boolean scopeChanged = composer.i(scope);
                        Effect selectRadio = this.$selectRadio;
                        boolean changed = scopeChanged | composer.i(selectRadio);
                        Object rememberedSave = composer.P();
                        // The save task is rebuilt when the scope or selectRadio changes, so it
                        // never calls an outdated callback.
                        if (changed || rememberedSave == empty) {
                            rememberedSave = new SelectionTask(scope, busy, selectRadio, selection, error, (byte) 1);
                            composer.j0(rememberedSave);
                        }
                        Buttons.textButton((ym0) rememberedSave, null, canSave, null, null, null, ComposableLambdas.wrap(-1567559074, new DialogContentLambda(busy, (byte) 8), composer), composer, 805306368, 506);
                        composer.q(false);
                    } else {
                        composer.a0(-2048424660);
                        composer.q(false);
                    }
                    String value = (String) error.getValue();
                    // Both branches open a group here, and the q(false) after them closes
                    // whichever branch ran.
                    if (value == null) {
                        composer.a0(-2048392855);
                    } else {
                        composer.a0(-2048392854);
                        StyledText.show(value, null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(1686988881);
                composer.q(false);
            }
            BluetoothAdapter bluetoothAdapter = this.$adapter;
            RadioScanner scannerState = this.$scannerState;
            ReadableState scanning = this.$bluetoothEnabled$delegate;
            ReadableState permissionDenied = this.$permissionDenied$delegate;
            // Bluetooth states are checked in this order: no adapter, adapter off, scan running,
            // idle. Only one of these controls appears.
            if (bluetoothAdapter == null) {
                composer.a0(1024252135);
                StyledText.show("This phone has no Bluetooth.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.q(false);
            } else if (!bluetoothAdapter.isEnabled()) {
                composer.a0(1024255218);
                Context context = this.$context;
                boolean contextChanged = composer.i(context);
                Object rememberedEnable = composer.P();
                // The enable action captures the context, so it is remade whenever the context
                // changes.
                if (contextChanged || rememberedEnable == empty) {
                    rememberedEnable = new TaskRunner(context, (byte) 7);
                    composer.j0(rememberedEnable);
                }
                Buttons.filledButton((ym0) rememberedEnable, null, false, null, null, null, null, ButtonLabels.TURN_ON_BLUETOOTH, composer, 805306368, 510);
                composer.q(false);
            } else if (((Boolean) scanning.getValue()).booleanValue()) {
                composer.a0(1024261445);
                MeasurePolicy scanningPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode6 = Long.hashCode(composer.T);
                CompositionLocalMap locals6 = composer.m();
                Modifier resolved6 = RememberHelper.resolve(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                ComposerUtils.update(setPolicy, composer, scanningPolicy);
                ComposerUtils.update(setLocals, composer, locals6);
                MiscUtils.setHash(hashCode6, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved6);
                ProgressSpinner.draw(CoroutineContexts.size(modifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390);
                Spacers.space(composer, CoroutineContexts.width(modifier, 10.0f));
                StyledText.show("Looking for radios… turn yours on and keep it close.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1024272170);
                Context context2 = this.$context;
                boolean contextChanged2 = composer.i(context2);
                PermissionPrompt permissionPrompt = this.$permissionState;
                boolean changed2 = contextChanged2 | composer.i(permissionPrompt);
                Object rememberedScan = composer.P();
                // The scan action is rebuilt when the context or permission prompt changes. The
                // scanner and the two states it also captures are not compared.
                if (changed2 || rememberedScan == empty) {
                    rememberedScan = new MapActionTask(scannerState, permissionPrompt, permissionDenied, context2, scanning, (byte) 7);
                    composer.j0(rememberedScan);
                }
                Buttons.outlinedButton((ym0) rememberedScan, CoroutineContexts.FILL, false, null, null, null, null, null, ComposableLambdas.wrap(480517858, new DeviceContentLambda(pairedRadio, (byte) 6), composer), composer, 805306416, 508);
                composer.q(false);
            }
            if (((Boolean) permissionDenied.getValue()).booleanValue()) {
                composer.a0(1688070502);
                StyledText.show("FieldLink needs Bluetooth permission to find your radio.", null, xu3.e(4291176488L), TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else {
                composer.a0(1688173329);
            }
            composer.q(false);
            composer.a0(1024291674);
            // Results are shown in sorted order as a new list. The scanner's list itself is left
            // unsorted.
            for (FoundRadio foundRadio : (List<FoundRadio>) FirstKt.sorted(scannerState.results, new SortOrder((byte) 23))) {
                FillModifier fill = CoroutineContexts.FILL;
                // The pair action is rebuilt when the adapter, the result or onPaired changes.
                boolean adapterChanged = composer.i(bluetoothAdapter) | composer.g(foundRadio);
                Effect onPaired = this.$onPaired;
                boolean changed3 = adapterChanged | composer.g(onPaired);
                Object rememberedPair = composer.P();
                if (changed3 || rememberedPair == empty) {
                    rememberedPair = new PairAction(onPaired, foundRadio, scanning, bluetoothAdapter, (byte) 10);
                    composer.j0(rememberedPair);
                }
                Modifier rowModifier = LayoutMath.padSymmetric(ResultCheck.clickable(fill, false, null, (ym0) rememberedPair, 15), 0.0f, 8.0f, 1);
                MeasurePolicy radioRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode7 = Long.hashCode(composer.T);
                CompositionLocalMap locals7 = composer.m();
                Modifier resolved7 = RememberHelper.resolve(composer, rowModifier);
                ComposeKeys.DEFAULT_KEY.getClass();
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                ComposerUtils.update(setPolicy, composer, radioRowPolicy);
                ComposerUtils.update(setLocals, composer, locals7);
                MiscUtils.setHash(hashCode7, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved7);
                WeightModifier weight = new WeightModifier(1.0f, true);
                ColumnPolicy radioColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                int hashCode8 = Long.hashCode(composer.T);
                CompositionLocalMap locals8 = composer.m();
                Modifier resolved8 = RememberHelper.resolve(composer, weight);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                ComposerUtils.update(setPolicy, composer, radioColumnPolicy);
                ComposerUtils.update(setLocals, composer, locals8);
                MiscUtils.setHash(hashCode8, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved8);
                StyledText.show(foundRadio.name, null, 0L, 0L, TextWeight.LABEL, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // A result is marked "Paired" when its address matches the paired radio. With no
                // paired radio, it is compared against null.
                String pairLabel = foundRadio.address.equals(pairedRadio != null ? pairedRadio.address : null) ? "Paired" : "Tap to pair";
                long labelSize = TextUnits.sp(12);
                StyledText.show(pairLabel, null, Color2.SUBTLE, labelSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(true);
                int signal = foundRadio.signal;
                // Signal strength is bucketed into labels. For example, -55 gives "Very close",
                // -70 gives "Nearby", and -80 or weaker gives "Far".
                StyledText.show(signal > -60 ? "Very close" : signal > -80 ? "Nearby" : "Far", null, Color2.FAINT, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(true);
            }
            composer.q(false);
            StyledText.show("If Android asks for a PIN, it's on the radio's screen. Radios without a screen use 123456.", null, Color2.FAINT, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            ym0 showPinHelp = this.$showPinHelp;
            Buttons.textButton(showPinHelp, null, false, null, null, null, ButtonLabels.PIN_HELP, composer, 805306368, 510);
            composer.q(true);
        } else {
            // Nothing changed, so the composer skips the group and keeps what was drawn last time.
            composer.V();
        }
        return NoResult.INSTANCE;
    }
}
