/*
 * Emits, inside a column, the radio pairing screen: a title row with a guide link, intro text, and
 * a notice while the simulated radio is on. It then shows the paired radio's card with a status
 * line and an options dialog, a sound picker while that radio is connected, a Bluetooth section,
 * the scanned radio list and PIN help. All inputs arrive through the constructor, and only g reads
 * them, receiving the column scope, the composer and a bit-flag int. Each layout node is emitted
 * with the same sequence: open a reusable node, create it on insertion or reuse it otherwise, set
 * policy, locals, hash and modifier, then end it. Local UI state, such as the dialog flag, the
 * chosen sound, an error text and a busy flag, lives in remembered MutableState slots.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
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

public final class RadioPairingContent implements on0 {
    /**
     * When true, the card shows "Paired" instead of a live status, a notice about the simulated
     * radio appears, and the sound section is skipped.
     */
    public final boolean $simulated;
    public final RadioInfo $device;
    /**
     * Compared with UP and DOWN to choose the status text. Any other value shows the searching
     * text.
     */
    public final ConnectionState2 $connectionState;
    public final HelpTarget $helpTarget;
    public final String $helpTitle;
    public final jn0 $helpAction;
    /**
     * Saved sound. When null, the sound card is skipped. Otherwise it seeds the picker, and edits
     * are compared with it to decide whether a save button appears.
     */
    public final TrackerSound $selectedRadio;
    /**
     * Null shows the no-Bluetooth text. Otherwise isEnabled and the scanning flag choose between
     * the enable button, the spinner row and the scan button.
     */
    public final BluetoothAdapter $adapter;
    public final Context $context;
    public final PermissionPrompt $permissionState;
    public final RadioScanner $scannerState;
    public final ym0 $showPinHelp;
    /**
     * When non-null and the connection is UP, its battery text is appended to "Connected".
     */
    public final Integer $simulatedBattery;
    /**
     * Shown as the status when the connection is DOWN. Null falls back to "Not connected".
     */
    public final String $status;
    public final ym0 $onRetry;
    public final List $radioChoices;
    public final Effect $selectRadio;
    /**
     * Read in g as the scanning flag. When true, the spinner row replaces the scan button. The
     * flag is also passed into the scan and pair actions.
     */
    public final MutableState $bluetoothEnabled$delegate;
    /**
     * When its Boolean is true, a permission notice appears under the Bluetooth section. It is
     * also passed into the scan action.
     */
    public final MutableState $permissionDenied$delegate;
    public final Effect $onPaired;

    public RadioPairingContent(boolean simulated, RadioInfo device, ConnectionState2 connectionState, HelpTarget helpTarget, String helpTitle, jn0 helpAction, TrackerSound selectedRadio, BluetoothAdapter adapter, Context context, PermissionPrompt permissionState, RadioScanner scannerState, ym0 showPinHelp, Integer simulatedBattery, String status, ym0 onRetry, List radioChoices, Effect selectRadio, MutableState bluetoothEnabled, MutableState permissionDenied, Effect onPaired) {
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

    /**
     * Emits the whole screen into the column scope o through composer o1, gated by the flags in
     * o2. It returns NoResult.INSTANCE on both paths.
     */
    @Override
    public final Object g(Object o, Object o1, Object o2) {
        Function2 setModifier = BaseViewModelFactory.SET_MODIFIER;
        Function2 setHash = BaseViewModelFactory.SET_HASH;
        Function2 setLocals = BaseViewModelFactory.SET_LOCALS;
        Function2 setPolicy = BaseViewModelFactory.SET_POLICY;
        ColumnScope column = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        Arrangement.Vertical columnArrangement = LayoutUtils.COLUMN_ARRANGEMENT;
        Arrangement.Horizontal rowArrangement = LayoutUtils.ROW_ARRANGEMENT;
        Alignment.Vertical rowAlignment = ColorPalette2.ROW_ALIGNMENT;
        Alignment.Horizontal columnAlignment = ColorPalette2.COLUMN_ALIGNMENT;
        // Null check on the scope: a null scope throws NullPointerException before anything is
        // emitted.
        column.getClass();
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 give 16 & 17 = 16, so the first argument is false and the else path can skip
        // the group. Flags 0 or 17 give true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier modifier = Modifiers.INSTANCE;
            // Applies 16 of horizontal padding and 24 at the bottom, then makes the column scroll
            // with state kept by rememberState. Padding comes before scrolling, so it sits outside
            // the scrolled content.
            Modifier outerModifier = Scrolling.scroll(LayoutMath.padSides(LayoutMath.padSymmetric(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), Scrolling.rememberState(composer), true);
            // Children of the outer column are spaced 10 apart.
            MeasurePolicy spacedBy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0f, new Check((byte) 1)), columnAlignment, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = RememberHelper.resolve(composer, outerModifier);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Opens the outer column node. Its endNode is the last call of the execute branch, so
            // every section below becomes a child of this column.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeSetup.NODE_FACTORY;
            // createNode runs only while the composer is inserting new content. On recomposition,
            // useNode reattaches the existing node so its state survives.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(setPolicy, composer, spacedBy);
            ComposerUtils.update(setLocals, composer, locals);
            MiscUtils.setHash(hashCode, composer, setHash, composer);
            ComposerUtils.update(setModifier, composer, resolved);
            // Header row holding the title and the guide link.
            MeasurePolicy headerPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier resolved2 = RememberHelper.resolve(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(setPolicy, composer, headerPolicy);
            ComposerUtils.update(setLocals, composer, locals2);
            MiscUtils.setHash(hashCode2, composer, setHash, composer);
            ComposerUtils.update(setModifier, composer, resolved2);
            FontWeight titleWeight = TextWeight.TITLE;
            long titleSize = TextUnits.sp(18);
            // The title gets the RowWeights.fill() modifier, so it takes the remaining row width
            // and the guide link follows it.
            StyledText.show("Radio", RowWeights.fill(), 0L, titleSize, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
            ExternalLinks.guideLink("guide/radios.html#your-own-radio", null, composer, 6);
            // Closes the header row. Every opened node or group needs a matching end call, or the
            // slot table gets out of step.
            composer.endNode();
            long bodySize = TextUnits.sp(13);
            long subtle = Color2.SUBTLE;
            StyledText.show("A Meshtastic radio lets your group share positions and messages with no cell signal. Each person carries one, paired to their phone.", null, subtle, bodySize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // simulated is read once here and reused for the status text and the sound section
            // condition.
            boolean simulated = this.$simulated;
            if (simulated) {
                // The startReplaceGroup keys differ between branches so that each branch keeps its own remembered
                // slots. Both branches must close with endReplaceGroup().
                composer.startReplaceGroup(1683236734);
                StyledText.show("The simulated Wi-Fi radio is on (tester tools), so a paired radio waits until you turn it off.", null, xu3.e(4289882624L), TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1683391889);
                composer.endReplaceGroup();
            }
            ConnectionState2 up = ConnectionState2.UP;
            RadioInfo pairedRadio = this.$device;
            ConnectionState2 connectionState = this.$connectionState;
            Object empty = EmptyMarker2.EMPTY;
            // The paired card exists only when a device is given. The else branch opens and closes
            // an empty group, so the slot layout matches either way.
            if (pairedRadio != null) {
                composer.startReplaceGroup(1683490469);
                // Card row: an info column on the left and an options button after it.
                MeasurePolicy pairedRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier resolved3 = RememberHelper.resolve(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(setPolicy, composer, pairedRowPolicy);
                ComposerUtils.update(setLocals, composer, locals3);
                MiscUtils.setHash(hashCode3, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved3);
                // Gives the info column the remaining width so the options button is pushed to the
                // row's end.
                Modifier fillModifier = RowWeights.fill();
                MeasurePolicy pairedColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                int hashCode4 = composer.getCompoundKeyHash();
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier resolved4 = RememberHelper.resolve(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(setPolicy, composer, pairedColumnPolicy);
                ComposerUtils.update(setLocals, composer, locals4);
                MiscUtils.setHash(hashCode4, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved4);
                StyledText.show(pairedRadio.name, null, 0L, 0L, TextWeight.LABEL, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // Status choice, tried in order. Simulated gives "Paired". Otherwise UP gives
                // "Connected", plus " · " and batteryText of simulatedBattery when that is
                // non-null. DOWN gives $status, or "Not connected" if it is null. Any other state
                // gives the searching text.
                String status = simulated ? "Paired" : connectionState == up ? "Connected".concat(this.$simulatedBattery != null ? " · ".concat(RadioScreens.batteryText(this.$simulatedBattery.intValue())) : "") : connectionState == ConnectionState2.DOWN ? this.$status != null ? this.$status : "Not connected" : "Looking for it… (on and nearby?)";
                StyledText.show(status, null, subtle, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                // Closes the info column. The card row stays open until the endNode after the
                // dialog.
                composer.endNode();
                // Each remembered slot is read with rememberedValue() in a fixed order. Adding, removing or
                // reordering these reads shifts every later slot on the next recomposition.
                Object rememberedShown = composer.rememberedValue();
                // The dialog flag starts false only the first time this group is inserted. After
                // that, the stored state is reused.
                if (rememberedShown == empty) {
                    rememberedShown = Memo.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedShown);
                }
                MutableState dialogShown = (MutableState) rememberedShown;
                // The toggle action is built once around dialogShown, so the button receives the
                // same instance on every recomposition.
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateAction(dialogShown, (byte) 27);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Buttons.textButton((ym0) rememberedToggle, null, false, null, null, null, ButtonLabels.SHOW_OPTIONS, composer, 805306374, 510);
                // The dialog exists only while the flag is true. Its dismiss action is remembered
                // inside this group, so it is kept only while the dialog is shown.
                if (((Boolean) dialogShown.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1755946905);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateAction(dialogShown, (byte) 28);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    // Each content lambda is wrapped with a fixed key, so the composer can match
                    // it across recompositions. Several of them capture dialogShown, so their
                    // buttons can act on the same flag as the options button.
                    Dialogs.alert((ym0) rememberedDismiss, ComposableLambdas.wrap(-2035875590, new CallbackStateAction(this.$onRetry, dialogShown, (byte) 1), composer), null, ComposableLambdas.wrap(685064888, new StateLambda(dialogShown, (byte) 19), composer), ComposableLambdas.wrap(-888961930, new DeviceAction(pairedRadio, (byte) 29), composer), ComposableLambdas.wrap(471508309, new ChoiceListAction(this.$radioChoices, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1754882117);
                    composer.endReplaceGroup();
                }
                // Closes the card row opened before the info column.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1685531633);
                composer.endReplaceGroup();
            }
            // The sound section needs all three: a paired radio, no simulation, and an UP
            // connection.
            if (pairedRadio != null && !simulated && connectionState == up) {
                composer.startReplaceGroup(1685758801);
                HelpSection.render(this.$helpTarget, this.$helpTitle, this.$helpAction, composer, 0);
                TrackerSound trackerSound = this.$selectedRadio;
                if (trackerSound == null) {
                    composer.startReplaceGroup(1685840051);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1685840052);
                    // The selection starts at the saved sound only when this slot is first filled.
                    // Later changes to $selectedRadio do not reset it, because the slot already
                    // holds a value.
                    Object rememberedSelection = composer.rememberedValue();
                    if (rememberedSelection == empty) {
                        rememberedSelection = Memo.stateOf(trackerSound);
                        composer.updateRememberedValue(rememberedSelection);
                    }
                    MutableState selection = (MutableState) rememberedSelection;
                    // The error text starts null and busy starts false. Both, like the coroutine
                    // scope, are created once and then reused from their slots.
                    Object rememberedError = composer.rememberedValue();
                    if (rememberedError == empty) {
                        rememberedError = Memo.stateOf(null);
                        composer.updateRememberedValue(rememberedError);
                    }
                    MutableState error = (MutableState) rememberedError;
                    Object rememberedBusy = composer.rememberedValue();
                    if (rememberedBusy == empty) {
                        rememberedBusy = Memo.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedBusy);
                    }
                    MutableState busy = (MutableState) rememberedBusy;
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = ComposeEffects.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    // Card modifier: full width, then a background, then padAll(12). Because
                    // padding comes after the background, it sits inside the background.
                    Modifier cardModifier = LayoutMath.padAll(CompositionFactory.background(Modifiers.FILL_WIDTH, xu3.e(4293913571L), jh2.a(12.0f)), 12.0f);
                    // Card children are spaced 6 apart.
                    MeasurePolicy cardPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0f, new Check((byte) 1)), columnAlignment, composer, 6);
                    int hashCode5 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier resolved5 = RememberHelper.resolve(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(setPolicy, composer, cardPolicy);
                    ComposerUtils.update(setLocals, composer, locals5);
                    MiscUtils.setHash(hashCode5, composer, setHash, composer);
                    ComposerUtils.update(setModifier, composer, resolved5);
                    TrackerSound current = (TrackerSound) selection.getValue();
                    // The picker is disabled while busy is true.
                    boolean enabled = !((Boolean) busy.getValue()).booleanValue();
                    // The onSelect callback is built once around the selection state and reused on
                    // every pass.
                    Object rememberedSetter = composer.rememberedValue();
                    if (rememberedSetter == empty) {
                        rememberedSetter = new MapStyleAction(selection, (byte) 21);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedSetter;
                    RadioScreens.SoundSection(current, enabled, onSelect, composer, 384);
                    // The save area shows when the selection differs from the saved sound or an
                    // error is set. With saved A: choosing B shows it. Choosing A with no error
                    // hides it. Choosing A with an error shows it, but canSave is false.
                    if (!ComposeUtils.equal((TrackerSound) selection.getValue(), trackerSound) || error.getValue() != null) {
                        composer.startReplaceGroup(-2048711844);
                        // Saving is allowed only when not busy and the selection differs from the
                        // saved sound.
                        boolean canSave = (((Boolean) busy.getValue()).booleanValue() || ComposeUtils.equal((TrackerSound) selection.getValue(), trackerSound)) ? false : true;
                        boolean scopeChanged = composer.changedInstance(scope);
                        Effect selectRadio = this.$selectRadio;
                        // Non-short-circuit | makes both changedInstance calls run on every pass,
                        // so each one's stored comparison stays in step. The save task is rebuilt
                        // when the scope or the selectRadio instance changes.
                        boolean changed = scopeChanged | composer.changedInstance(selectRadio);
                        Object rememberedSave = composer.rememberedValue();
                        if (changed || rememberedSave == empty) {
                            rememberedSave = new SelectionTask(scope, busy, selectRadio, selection, error, (byte) 1);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        // The button label comes from a lambda that reads busy, so the label can
                        // reflect an ongoing save.
                        Buttons.textButton((ym0) rememberedSave, null, canSave, null, null, null, ComposableLambdas.wrap(-1567559074, new DialogContentLambda(busy, (byte) 8), composer), composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2048424660);
                        composer.endReplaceGroup();
                    }
                    String value = (String) error.getValue();
                    // Both branches open a group here, and the endReplaceGroup() after them closes
                    // whichever branch ran.
                    if (value == null) {
                        composer.startReplaceGroup(-2048392855);
                    } else {
                        composer.startReplaceGroup(-2048392854);
                        StyledText.show(value, null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    }
                    composer.endReplaceGroup();
                    // Closes the sound card. The two endReplaceGroup calls that follow close the
                    // non-null sound group and then the outer sound-section group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1686988881);
                composer.endReplaceGroup();
            }
            BluetoothAdapter bluetoothAdapter = this.$adapter;
            RadioScanner scannerState = this.$scannerState;
            // The scanning flag here is the $bluetoothEnabled$delegate state, read through the
            // State interface.
            State scanning = this.$bluetoothEnabled$delegate;
            State permissionDenied = this.$permissionDenied$delegate;
            // Exactly one of four branches runs: no adapter, adapter disabled, scanning, or idle.
            // Each uses its own group key.
            if (bluetoothAdapter == null) {
                composer.startReplaceGroup(1024252135);
                StyledText.show("This phone has no Bluetooth.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.endReplaceGroup();
            } else if (!bluetoothAdapter.isEnabled()) {
                composer.startReplaceGroup(1024255218);
                Context context = this.$context;
                // The enable task is rebuilt when the context instance changes, so it never keeps
                // an earlier context.
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedEnable = composer.rememberedValue();
                if (contextChanged || rememberedEnable == empty) {
                    rememberedEnable = new TaskRunner(context, (byte) 7);
                    composer.updateRememberedValue(rememberedEnable);
                }
                Buttons.filledButton((Function0) rememberedEnable, null, false, null, null, null, null, ButtonLabels.TURN_ON_BLUETOOTH, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (((Boolean) scanning.getValue()).booleanValue()) {
                composer.startReplaceGroup(1024261445);
                // Scanning row: a spinner of size 18, a 10-wide spacer, then the hint text.
                MeasurePolicy scanningPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode6 = composer.getCompoundKeyHash();
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier resolved6 = RememberHelper.resolve(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(setPolicy, composer, scanningPolicy);
                ComposerUtils.update(setLocals, composer, locals6);
                MiscUtils.setHash(hashCode6, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved6);
                ProgressSpinner.draw(Modifiers.size(modifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390);
                Spacers.space(composer, Modifiers.width(modifier, 10.0f));
                StyledText.show("Looking for radios… turn yours on and keep it close.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1024272170);
                Context context2 = this.$context;
                boolean contextChanged2 = composer.changedInstance(context2);
                PermissionPrompt permissionPrompt = this.$permissionState;
                // Non-short-circuit | again keeps both changedInstance calls running on every
                // pass. The scan task is rebuilt when either the context or the permission prompt
                // changes.
                boolean changed2 = contextChanged2 | composer.changedInstance(permissionPrompt);
                Object rememberedScan = composer.rememberedValue();
                if (changed2 || rememberedScan == empty) {
                    // The scan task receives the scanner, the permission prompt, both flag states
                    // and the context, so it can update the scanning and permission-denied flags
                    // that this screen reads.
                    rememberedScan = new MapActionTask(scannerState, permissionPrompt, permissionDenied, context2, scanning, (byte) 7);
                    composer.updateRememberedValue(rememberedScan);
                }
                // The button content lambda captures pairedRadio, so its label can depend on
                // whether a radio is already paired.
                Buttons.outlinedButton((Function0) rememberedScan, Modifiers.FILL_WIDTH, false, null, null, null, null, null, ComposableLambdas.wrap(480517858, new ComposableLambdaImpl(pairedRadio, (byte) 6), composer), composer, 805306416, 508);
                composer.endReplaceGroup();
            }
            // The permission notice appears below whichever Bluetooth branch ran. The shared
            // endReplaceGroup after the if closes either branch's group.
            if (((Boolean) permissionDenied.getValue()).booleanValue()) {
                composer.startReplaceGroup(1688070502);
                StyledText.show("FieldLink needs Bluetooth permission to find your radio.", null, xu3.e(4291176488L), TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(1688173329);
            }
            composer.endReplaceGroup();
            // One group wraps the whole list. Rows are emitted in loop order without per-item
            // keys, so they are matched to earlier rows by position.
            composer.startReplaceGroup(1024291674);
            // Iterates the scanner results in the order produced by FirstKt.sorted with this
            // SortOrder.
            for (NearbyRadio foundRadio : (List<NearbyRadio>) FirstKt.sorted(scannerState.results, new SortOrder((byte) 23))) {
                Modifier fill = Modifiers.FILL_WIDTH;
                // changedInstance compares the adapter by identity, while changed compares the
                // radio and the callback by equals. Any difference rebuilds the pair action for
                // this row.
                boolean adapterChanged = composer.changedInstance(bluetoothAdapter) | composer.changed(foundRadio);
                Effect onPaired = this.$onPaired;
                boolean changed3 = adapterChanged | composer.changed(onPaired);
                Object rememberedPair = composer.rememberedValue();
                if (changed3 || rememberedPair == empty) {
                    rememberedPair = new PairAction(onPaired, foundRadio, scanning, bluetoothAdapter, (byte) 10);
                    composer.updateRememberedValue(rememberedPair);
                }
                // The whole row is clickable with the remembered pair action, with 8 of vertical
                // padding.
                Modifier rowModifier = LayoutMath.padSymmetric(ResultCheck.clickable(fill, false, null, (ym0) rememberedPair, 15), 0.0f, 8.0f, 1);
                MeasurePolicy radioRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int hashCode7 = composer.getCompoundKeyHash();
                CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                Modifier resolved7 = RememberHelper.resolve(composer, rowModifier);
                ComposeKeys.DEFAULT_KEY.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(setPolicy, composer, radioRowPolicy);
                ComposerUtils.update(setLocals, composer, locals7);
                MiscUtils.setHash(hashCode7, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved7);
                // Weight 1 with fill lets the name column take the remaining width, which pushes
                // the signal text to the row's end.
                WeightModifier weight = new WeightModifier(1.0f, true);
                MeasurePolicy radioColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                int hashCode8 = composer.getCompoundKeyHash();
                CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                Modifier resolved8 = RememberHelper.resolve(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(setPolicy, composer, radioColumnPolicy);
                ComposerUtils.update(setLocals, composer, locals8);
                MiscUtils.setHash(hashCode8, composer, setHash, composer);
                ComposerUtils.update(setModifier, composer, resolved8);
                StyledText.show(foundRadio.name, null, 0L, 0L, TextWeight.LABEL, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // With no paired radio, the comparison is against null, so every row reads "Tap to
                // pair". A row reads "Paired" only when its address equals the paired radio's
                // address.
                String pairLabel = foundRadio.address.equals(pairedRadio != null ? pairedRadio.address : null) ? "Paired" : "Tap to pair";
                long labelSize = TextUnits.sp(12);
                StyledText.show(pairLabel, null, Color2.SUBTLE, labelSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endNode();
                int signal = foundRadio.rssi;
                // Signal bands: rssi -55 is above -60, so "Very close". -70 is above -80, so
                // "Nearby". -80 and below give "Far".
                StyledText.show(signal > -60 ? "Very close" : signal > -80 ? "Nearby" : "Far", null, Color2.FAINT, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                // Closes the row. The name column was already closed before the signal text.
                composer.endNode();
            }
            // Closes the list group, even when the results list is empty.
            composer.endReplaceGroup();
            StyledText.show("If Android asks for a PIN, it's on the radio's screen. Radios without a screen use 123456.", null, Color2.FAINT, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            ym0 showPinHelp = this.$showPinHelp;
            // The PIN help button runs the $showPinHelp callback as given, with no remembered
            // wrapper.
            Buttons.textButton(showPinHelp, null, false, null, null, null, ButtonLabels.PIN_HELP, composer, 805306368, 510);
            // Closes the outer scrolling column opened at the start of the execute branch.
            composer.endNode();
        } else {
            // When nothing needs to run, the composer skips this group's stored content and keeps
            // the previously emitted screen.
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }
}
