/*
 * Builds the body of a Bluetooth pairing screen as a Compose column: a hint line, warnings for
 * denied permission and a disabled adapter, a "Looking…" line or a scan button depending on scan
 * state, one clickable row per nearby radio, and an optional list of already-set-up trackers with
 * time since last heard. Every layout node is emitted in the same order: start the node, create it
 * on first insert or reuse it on recomposition, then set measure policy, locals, key hash and
 * modifier, and end the node. Row click handlers are remembered per item and are rebuilt only when
 * that item changes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class BluetoothScanContent implements TwoArgLambda {
    /**
     * Read for the permission-denied flag and the scanning flag, and passed to the scan button's
     * click handler.
     */
    public final ToggleState $scanState;
    /**
     * Nearby radios to list; whether it is empty decides whether "Looking…" or the scan button
     * appears.
     */
    public final List $seen;
    /**
     * Enables the second section; it is still hidden when the tracker list is empty.
     */
    public final boolean $showHeard;
    /**
     * Trackers shown in the second section, read by index in list order.
     */
    public final ArrayList $recentIds;
    /**
     * Passed, together with the tryAgain state, into every row's click handler in both sections.
     */
    public final MutableState $selected;
    public final MutableState $tryAgain;
    /**
     * Reference time for the "heard …" labels; it is subtracted from lastHeard, so both must use
     * the same unit.
     */
    public final long $now;

    public BluetoothScanContent(ToggleState $scanState, List $seen, boolean $showHeard, ArrayList $recentIds, MutableState $selected, MutableState $tryAgain, long $now) {
        this.$scanState = $scanState;
        this.$seen = $seen;
        this.$showHeard = $showHeard;
        this.$recentIds = $recentIds;
        this.$selected = $selected;
        this.$tryAgain = $tryAgain;
        this.$now = $now;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Function2 setModifier = ComposeKeys.setModifier;
        Function2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        Function2 setLocals = ComposeKeys.setLocals;
        Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        Arrangement.Vertical top = Arrangements.top;
        Arrangement.Horizontal start = Arrangements.start;
        Alignment.Horizontal startAlign = ColorPalette2.startAlign;
        // When the low two bits of changed equal 2 the composer may skip the body, and the else
        // branch jumps to the group end instead of emitting anything.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The outer column spaces its children 6 apart and aligns them to the start edge.
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(6.0F, new CommonLambdas((byte) 1)), startAlign, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifiers.instance;
            Modifier modifierChain = RememberHelper.materialize(composer, emptyModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeConstructors.layoutNode;
            // During the first composition a new layout node is created; on recomposition the
            // existing node in that slot is reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier must all be applied before any child
            // is emitted into this node.
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(setLocals, composer, locals);
            NodeHelpers.updateCompositeKeyHash(hash, composer, setCompositeKeyHash, composer);
            ComposerUtils.set(setModifier, composer, modifierChain);
            long hintSize = TextUnits.sp(13);
            Texts.text("Turn the radio on and hold it near your phone.", null, Color2.muted, hintSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            ToggleState scanState = this.$scanState;
            if ((Boolean) scanState.permissionDenied.getValue()) {
                // Each branch opens a replace group with its own key, even an empty one, so the
                // slot table stays aligned whether or not the warning is shown.
                composer.startReplaceGroup(1940400203);
                long warningSize = TextUnits.sp(13);
                Texts.text("TopoKin needs Bluetooth permission to find it.", null, ColorUtil.shiftToHighBits(4291176488L), warningSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(1940495342);
            }
            composer.endReplaceGroup();
            // Gets the Context from the composition local and looks up the system
            // BluetoothManager.
            BluetoothManager bluetoothManager = ((Context) composer.consume(AndroidLocals.localContext)).getSystemService(BluetoothManager.class);
            BluetoothAdapter adapter;
            // The warning appears only when both the manager and the adapter exist and the adapter
            // is disabled; a missing manager or adapter shows nothing.
            if (bluetoothManager != null && (adapter = bluetoothManager.getAdapter()) != null && !adapter.isEnabled()) {
                composer.startReplaceGroup(1940703755);
                long warningSize = TextUnits.sp(13);
                Texts.text("Bluetooth is off. Turn it on, then Look again.", null, ColorUtil.shiftToHighBits(4291176488L), warningSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(1940798894);
            }
            composer.endReplaceGroup();
            boolean scanning = scanState.isScanning();
            List seen = this.$seen;
            // Shown only while a scan is running and nothing has been found yet.
            if (scanning && seen.isEmpty()) {
                composer.startReplaceGroup(201155702);
                Texts.text("Looking\u2026", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            } else {
                composer.startReplaceGroup(1940892142);
            }
            composer.endReplaceGroup();
            // Together with the previous check, an idle scan with an empty list shows the button,
            // and any found radio hides both the button and the "Looking…" line.
            boolean scanningNow = scanState.isScanning();
            Object empty = ComposerConstants.empty;
            if (!scanningNow && seen.isEmpty()) {
                composer.startReplaceGroup(201158769);
                boolean stateChanged = composer.changed(scanState);
                Object onClick = composer.rememberedValue();
                // The handler is rebuilt when scanState changed or when the slot still holds the
                // empty sentinel, as it does on first composition.
                if (stateChanged || onClick == empty) {
                    onClick = new LoggerUtils5(scanState, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                SheetKt.button((NoArgLambda) onClick, null, false, null, null, null, ComposableContents.scanButton, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(1941013166);
            }
            composer.endReplaceGroup();
            // The whole radio list sits in one replace group, so its length can change between
            // compositions.
            composer.startReplaceGroup(201162090);
            Iterator iterator = seen.iterator();
            MutableState tryAgain;
            MutableState selected;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Both states are read before the break, so after the loop they hold values that
                // the tracker section uses as well.
                selected = this.$selected;
                tryAgain = this.$tryAgain;
                if (!hasNext) {
                    break;
                }
                NearbyRadio keyRequest = (NearbyRadio) iterator.next();
                Modifier fullWidth = FillModifiers.fullWidth;
                boolean requestChanged = composer.changed(keyRequest);
                Object onClick = composer.rememberedValue();
                // Each row's handler is remembered in its own slot and is rebuilt only when that
                // radio object changes.
                if (requestChanged || onClick == empty) {
                    onClick = new LambdaTest(keyRequest, selected, tryAgain, (byte) 8);
                    composer.updateRememberedValue(onClick);
                }
                // A full-width clickable row with padding arguments 0 and 6, so the whole row is
                // the tap target.
                Modifier rowModifier = StringUtils.padSymmetric(ResultKt.clickable(fullWidth, false, null, (NoArgLambda) onClick, 15), 0.0F, 6.0F, 1);
                // Radio rows center their content vertically; tracker rows below align to the top.
                MeasurePolicy rowPolicy = Rows.rowPolicy(start, ColorPalette2.centerVertical, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowChain = RememberHelper.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
                ComposerUtils.set(setLocals, composer, rowLocals);
                NodeHelpers.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                ComposerUtils.set(setModifier, composer, rowChain);
                // A weight of 1 with fill set lets the text column take all the width the row has
                // left.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumnPolicy = Columns.columnPolicy(top, startAlign, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnChain = RememberHelper.materialize(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setMeasurePolicy, composer, textColumnPolicy);
                ComposerUtils.set(setLocals, composer, columnLocals);
                NodeHelpers.updateCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                ComposerUtils.set(setModifier, composer, columnChain);
                Texts.text(keyRequest.name, null, 0L, 0L, FontWeights.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // A signal stronger than -60 counts as close by.
                String distance = keyRequest.rssi > -60 ? "right here" : "nearby";
                long distanceSize = TextUnits.sp(12);
                Texts.text(distance, null, Color2.muted, distanceSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                // The inner text column closes first and then the row, mirroring the order the
                // nodes were started in.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            ArrayList recentIds;
            // recentIds is assigned inside the condition, so it is only read when showHeard is
            // true.
            if (this.$showHeard && !(recentIds = this.$recentIds).isEmpty()) {
                composer.startReplaceGroup(1941654680);
                long headerSize = TextUnits.sp(13);
                long headerColor = Color2.muted;
                Texts.text("Already set up, heard over the air (keeps its old name and sound; hold it near your phone to set those):",
                        StringUtils.padEach(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), headerColor, headerSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        25014, 0, 262120);
                int size = recentIds.size();
                int index = 0;
                // Indexed loop over the list; index advances before the item is used.
                while (index < size) {
                    Object item = recentIds.get(index);
                    index++;
                    TrackerStatus trackerStatus = (TrackerStatus) item;
                    Modifier fullWidth = FillModifiers.fullWidth;
                    boolean statusChanged = composer.changed(trackerStatus);
                    Object onClick = composer.rememberedValue();
                    if (statusChanged || onClick == empty) {
                        // Built like the radio handler, but with the tracker and tag 9 in place of
                        // the radio and tag 8.
                        onClick = new LambdaTest(trackerStatus, selected, tryAgain, (byte) 9);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = StringUtils.padSymmetric(ResultKt.clickable(fullWidth, false, null, (NoArgLambda) onClick, 15), 0.0F, 6.0F, 1);
                    MeasurePolicy rowPolicy = Rows.rowPolicy(start, ColorPalette2.topAlign, composer, 0);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowChain = RememberHelper.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerUtils.set(setLocals, composer, rowLocals);
                    NodeHelpers.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, rowChain);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = Columns.columnPolicy(top, startAlign, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnChain = RememberHelper.materialize(composer, weight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setMeasurePolicy, composer, textColumnPolicy);
                    ComposerUtils.set(setLocals, composer, columnLocals);
                    NodeHelpers.updateCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, columnChain);
                    Texts.text(trackerStatus.displayName(), null, 0L, 0L, FontWeights.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    // No time is shown when the tracker was never heard.
                    Long lValueOf = trackerStatus.lastHeard > 0 ? Long.valueOf(trackerStatus.lastHeard) : null;
                    long heardSize = TextUnits.sp(12);
                    // The elapsed time is clamped at zero, so a lastHeard later than now (now
                    // 1000, lastHeard 1500) gives "heard" for 0, not a negative span; a tracker
                    // never heard still gets an empty text node.
                    Texts.text(lValueOf == null ? "" : "heard " + DurationFormatter.format(Math.max(0L, this.$now - lValueOf.longValue())), null, Color2.muted, heardSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1942536878);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the hint text.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Compose lambdas return Unit, so the result carries no value.
        return UnitResult.INSTANCE;
    }
}
