/*
 * Packs five composable or event callbacks into one three-argument ContentCallback: the byte
 * variant picks a switch branch, and the four captured objects are cast to that branch's types.
 * Variant 0 sets up a subcompose layout with a remembered item factory, slot-reuse state, a
 * per-view prefetch scheduler and a remembered measure policy. Variant 1 shows a labeled item,
 * variant 2 lays out a column of GPX export rows, and variant 3 broadcasts a new bearing as a
 * group message and toasts a status. The default branch decides whether a text field gets cursor
 * handling and returns the resulting Modifier, while the other branches return Unit. Each
 * remembered value follows one pattern: read the slot, rebuild it when a key changed or the slot
 * is empty, then store it back.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.cyletor.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrackScreenContent implements ContentCallback {
    /**
     * Any value other than 0 to 3 runs the default branch; the constructor that takes named
     * callbacks fixes it to 1.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte variant = this.variant;
        Modifier base = ModifierRoot.INSTANCE;
        // Marker returned by rememberedValue for a slot never written; each branch compares
        // against it to build values on the first composition.
        Object empty = EmptyMarker2.DEFAULT;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ViewportState viewportState = (ViewportState) first;
                Modifier modifier = (Modifier) second;
                Function2 measureBlock = (Function2) third;
                MutableState mutableValue = (MutableState) fourth;
                Renderer renderer = (Renderer) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Remembered slots are read in a fixed order, so the factory, layout state,
                // scheduler, action and policy slots must keep this order across recompositions.
                Object factorySlot = composer.rememberedValue();
                if (factorySlot == empty) {
                    // Remembered without keys, so the factory is built on the first composition
                    // and kept from then on.
                    factorySlot = new ItemContentFactory(renderer, new StateReader(mutableValue, (byte) 26));
                    composer.updateRememberedValue(factorySlot);
                }
                ItemContentFactory itemContentFactory = (ItemContentFactory) factorySlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == empty) {
                    // foundation's reuse policy for lazy items is package-private; the public one keeps
                    // the same 7 slots, without telling content types apart.
                    stateSlot = new SubcomposeLayoutState(SubcomposeLayoutKt.SubcomposeSlotReusePolicy(7));
                    composer.updateRememberedValue(stateSlot);
                }
                SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) stateSlot;
                // Prefetching is wired up only when a viewport state is given; otherwise an empty
                // group keeps the group structure stable across both cases.
                if (viewportState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    androidx.compose.foundation.lazy.layout.PrefetchScheduler scheduler;
                    // When the build fingerprint equals this fixed value, a remembered no-op
                    // scheduler is used instead of one tied to a view.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object schedulerSlot = composer.rememberedValue();
                        if (schedulerSlot == empty) {
                            schedulerSlot = new NoOpHandler();
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        scheduler = (NoOpHandler) schedulerSlot;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(CompositionLocals.VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object schedulerSlot = composer.rememberedValue();
                        // The view-bound scheduler is looked up again whenever the current view
                        // changes.
                        if (viewChanged || schedulerSlot == empty) {
                            // One scheduler per view, cached in the view's tag
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of another type is ignored and overwritten, so every layout on
                            // one view ends up sharing a single scheduler.
                            if (tag instanceof PrefetchRunner) {
                                schedulerSlot = (PrefetchRunner) tag;
                            } else {
                                schedulerSlot = null;
                            }
                            if (schedulerSlot == null) {
                                schedulerSlot = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerSlot);
                            }
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        scheduler = (PrefetchRunner) schedulerSlot;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    Object[] keys = {viewportState, itemContentFactory, subcomposeState, scheduler};
                    // The non-short-circuit | makes every changed call run, keeping the composer's
                    // change tracking in step even after one key has already reported a change.
                    boolean keysChanged = composer.changed(viewportState) | composer.changedInstance(itemContentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object actionSlot = composer.rememberedValue();
                    if (keysChanged || actionSlot == empty) {
                        ConfiguredAction configuredAction = new ConfiguredAction(viewportState, itemContentFactory, subcomposeState, scheduler, (byte) 4);
                        composer.updateRememberedValue(configuredAction);
                        actionSlot = configuredAction;
                    }
                    ComposeEffects.runDisposable(keys, (ClickHandler) actionSlot, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int defaultFlags = DefaultValues3.DEFAULT_FLAGS;
                if (viewportState != null) {
                    // The prefetch element is chained after the caller's modifier only when a
                    // viewport state exists.
                    Modifier chained = modifier.then(new PrefetchStateElement(viewportState));
                    if (chained != null) {
                        modifier = chained;
                    }
                }
                // The measure policy is rebuilt only when the item factory or the measure block
                // changes.
                boolean policyChanged = composer.changed(itemContentFactory) | composer.changed(measureBlock);
                Object policySlot = composer.rememberedValue();
                if (policyChanged || policySlot == empty) {
                    policySlot = new ClickListener(itemContentFactory, measureBlock, (byte) 15);
                    composer.updateRememberedValue(policySlot);
                }
                ViewUtils.layoutSubcompose(subcomposeState, modifier, (BinaryCallback) policySlot, composer, 8);
                return unit;
            }
            case 1: {
                BinaryCallback labelProvider = (BinaryCallback) first;
                LabelHost labelHost = (LabelHost) second;
                ContentCallback content = (ContentCallback) third;
                Action action = (Action) fourth;
                LabelItem labelItem = (LabelItem) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // Bits 1 and 2 of flags describe labelItem; when the caller left them at 0, they
                // are filled in here: 4 if the composer saw a change, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(labelItem) ? 4 : 2;
                }
                // When shouldExecute says no, skipToGroupEnd keeps the output this group produced
                // last time.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    // The label comes from labelProvider on each run and is checked for blankness
                    // before it is shown.
                    if (StringTrim.isBlank(label)) {
                        Logger2.report("Label must not be blank");
                    }
                    labelHost.getClass();
                    Boolean enabled = Boolean.TRUE;
                    // Shifting left by 9 and masking with 0x1c00 moves bits 1 to 3 of flags to
                    // bits 10 to 12; a flags value of 4 becomes 2048.
                    Integer packedFlags = flags << 9 & 0x1c00;
                    AppSupport.firstSpec.show(label, enabled, labelItem, content, action, composer, packedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PositionRecord current = (PositionRecord) first;
                ClickHandler onExport = (ClickHandler) second;
                Iterable tracks = (List) third;
                DateFormat timeFormat = (SimpleDateFormat) fourth;
                TrackHolder trackHolder = (TrackHolder) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                trackHolder.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Scrollable column modifier: symmetric padding of 16 on one axis, a padding
                    // of 24 on one side, and a scroll state remembered by the composer.
                    Modifier columnModifier = ModifierFactory.scrollable(Modifiers.sidePadding(Modifiers.symmetricPadding(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), ModifierFactory.rememberScroll(composer), true);
                    MeasurePolicy measureRules = LayoutFactory.columnPolicy(LayoutUtils.defaultBeOne, ColorPalette2.START, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and its properties are updated
                    // below.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.setProperty(StandardNodes.SET_MEASURE_POLICY, composer, measureRules);
                    NodeUpdater.setProperty(StandardNodes.SET_LOCALS, composer, locals);
                    Integer boxedHash = keyHash;
                    NodeUpdater.setProperty(StandardNodes.SET_HASH, composer, boxedHash);
                    NodeUpdater.applyHash(composer);
                    NodeUpdater.setProperty(StandardNodes.SET_MODIFIER, composer, materialized);
                    FontWeight bold = TextWeight.BOLD;
                    LabelText.render("Export GPX", null, 0L, ColorPalette.textSize(18), bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    long hintSize = ColorPalette.textSize(13);
                    LabelText.render("Track + waypoints as a GPX file, for CalTopo, Gaia, Garmin\u2026", null, TextColors.MUTED, hintSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.height(base, 8.0f));
                    // The recent-track share row appears only when there is no current record.
                    if (current == null) {
                        composer.startReplaceGroup(-955571338);
                        boolean exportChanged = composer.changed(onExport);
                        Object shareSlot = composer.rememberedValue();
                        if (exportChanged || shareSlot == empty) {
                            shareSlot = new ShareLambda(onExport, (byte) 2);
                            composer.updateRememberedValue(shareSlot);
                        }
                        GroupMapKt.renderShareRow("Last 6 hours", "Recent track + waypoints", (Action) shareSlot, composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-955455057);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(2047389878);
                    for (PositionRecord track : (Iterable<PositionRecord>) tracks) {
                        Long endedAt = track.endedAt;
                        long startedAt = track.startedAt;
                        // A track with no end time is still recording, so its subtitle shows only
                        // the start; otherwise it shows start and end joined by a dash, both
                        // formatted with timeFormat.
                        String subtitle = endedAt == null ? FormatKt.join("recording \u00b7 started ", timeFormat.format(new Date(startedAt))) : timeFormat.format(new Date(startedAt)) + " \u2013 " + timeFormat.format(new Date(endedAt.longValue()));
                        String title = track.title;
                        // Each row's action is rebuilt when the export handler or that track
                        // instance changes.
                        boolean rowChanged = composer.changed(onExport) | composer.changedInstance(track);
                        Object rowSlot = composer.rememberedValue();
                        if (rowChanged || rowSlot == empty) {
                            rowSlot = new TrackAction(onExport, track, (byte) 10);
                            composer.updateRememberedValue(rowSlot);
                        }
                        GroupMapKt.renderShareRow(title, subtitle, (Action) rowSlot, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MapViewModel viewModelState = (MapViewModel) first;
                Context context = (Context) second;
                State stateDelegate = (State) third;
                MutableState pageState = (MutableState) fourth;
                String targetId = (String) arg0;
                String name = (String) arg1;
                double bearing = (Double) arg2;
                name.getClass();
                GpsLocation gpsLocation = (GpsLocation) stateDelegate.getValue();
                // Without a current GPS fix nothing is sent or shown, but the page is still closed
                // below.
                if (gpsLocation != null) {
                    double lat = gpsLocation.lat;
                    double lon = gpsLocation.lon;
                    viewModelState.getClass();
                    // A missing target id becomes a random value from 0 to 4294967295 printed as
                    // eight zero-padded hex digits, so 255 becomes 000000ff.
                    if (targetId == null) {
                        Object[] idArgs = new Object[1];
                        idArgs[0] = IdFactory.generator.nextRange(0L, 4294967295L);
                        targetId = String.format("%08x", Arrays.copyOf(idArgs, 1));
                    }
                    // The new bearing takes the current fix as its origin and the current
                    // wall-clock time in milliseconds.
                    TrackBearing bearingRecord = new TrackBearing(targetId, name, lat, lon, bearing, System.currentTimeMillis(), "");
                    GroupSession session = viewModelState.radio;
                    Locale locale = Locale.US;
                    StringBuilder sb = new StringBuilder();
                    int length = targetId.length();
                    // Only the letters and digits of the id go into the message, so no comma from
                    // the id can split the comma-separated fields.
                    for (int index = 0; index < length; index++) {
                        char charAt = targetId.charAt(index);
                        if (Character.isLetterOrDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    // Fields of the "#trk:b," message: id, lat, lon, bearing, time in seconds, name
                    String[] fields = new String[6];
                    fields[0] = StringTrim.takeFirst(12, sb.toString());
                    // Locale.US keeps a dot as the decimal separator, so commas appear only
                    // between fields.
                    fields[1] = String.format(locale, "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(bearingRecord.lat)}, 1));
                    fields[2] = String.format(locale, "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(bearingRecord.lon)}, 1));
                    // The bearing is brought into the range 0 to under 360: -30 gives (-30 + 360)
                    // % 360 = 330, and 725 gives (5 + 360) % 360 = 5.
                    fields[3] = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf((bearingRecord.bearing % 360.0d + 360.0d) % 360.0d)}, 1));
                    // Integer division turns milliseconds into whole seconds: 12345 gives 12.
                    fields[4] = String.valueOf(bearingRecord.time / 1000L);
                    // Newlines become spaces and the name is trimmed before it goes to takeFirst
                    // with 30, keeping the message on one line.
                    String singleLine = bearingRecord.name.replace('\n', ' ');
                    singleLine.getClass();
                    fields[5] = StringTrim.takeFirst(30, StringTrim.trimText(singleLine).toString());
                    // The message is sent before the block-reason check below, so that check
                    // changes only the toast text.
                    session.sendGroupMessage("#trk:b,".concat(FirstKt.joinText(ArrayHelper.asList(fields), ",", null, null, null, 62)), null, false);
                    // A non-null block reason becomes the toast text; a triangulation status is
                    // built only when the reason is null.
                    String sendBlockReason = viewModelState.getSendBlockReason();
                    if (sendBlockReason == null) {
                        // Earlier bearings on the same target are collected from messageThreads,
                        // and the new one is appended to judge whether the lines can be crossed.
                        Iterable iterable = (Iterable) viewModelState.messageThreads.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        for (Object candidate : iterable) {
                            if (Objects2.equal(((TrackBearing) candidate).targetId, targetId)) {
                                arrayList.add(candidate);
                            }
                        }
                        ArrayList withNew = FirstKt.append(arrayList, bearingRecord);
                        // One bearing alone cannot place the target; with two or more, the message
                        // depends on whether triangulateTarget returns a result.
                        if (withNew.size() < 2) {
                            sendBlockReason = JoinKt.surround("Bearing on ", name, " sent. A second one from another spot (50 m or more to the side) shows where it is.");
                        } else if (GeoUtils.triangulateTarget(withNew) == null) {
                            sendBlockReason = "Bearing added, but the lines don't cross yet. Take the next one at least 100 m to the side of the first.";
                        } else {
                            sendBlockReason = JoinKt.surround("Bearing added: \ud83c\udfaf shows where ", name, " is.");
                        }
                    }
                    Toast.makeText(context, sendBlockReason, Toast.LENGTH_LONG).show();
                }
                // Runs whether or not a location was available, closing the current page.
                pageState.setValue(Page.NONE);
                return unit;
            }
            default: {
                SolidColor cursorColor = (SolidColor) first;
                LegacyTextFieldState showState = (LegacyTextFieldState) second;
                TextFieldValue editorState = (TextFieldValue) third;
                // The selection is read once as a packed range and reused for the collapse check
                // and as an effect key.
                long size = EditorState.selection(editorState);
                TextMapping mapping = (TextMapping) fourth;
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                composer.startReplaceGroup(-84507373);
                boolean flag = (Boolean) composer.consume(UiLocals.BOOLEAN_FLAG);
                boolean flagChanged = composer.changed(flag);
                Object syncSlot = composer.rememberedValue();
                // SyncManager is rebuilt whenever the consumed boolean local changes.
                if (flagChanged || syncSlot == empty) {
                    syncSlot = new SyncManager(flag);
                    composer.updateRememberedValue(syncSlot);
                }
                SyncManager syncManager = (SyncManager) syncSlot;
                // When CursorColor.value returns 16 this flag is 0, and the cursor setup below is
                // skipped.
                int specified = CursorColor.value(cursorColor) == 16L ? 0 : 1;
                // Cursor handling is set up only when the window and the field both have focus,
                // the selection is collapsed and the color check passed.
                if (((WindowInfo) composer.consume(UiLocals.WINDOW_STATE)).isWindowFocused() && showState.getHasFocus() && RangeValue.isCollapsed(size) && specified != 0) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedString text = editorState.getAnnotatedString();
                    Object range = RangeValue.box(size);
                    boolean syncChanged = composer.changedInstance(syncManager);
                    Object effectSlot = composer.rememberedValue();
                    if (syncChanged || effectSlot == empty) {
                        effectSlot = new BackgroundTaskCoroutine(syncManager, null, (byte) 13);
                        composer.updateRememberedValue(effectSlot);
                    }
                    // The effect gets the text and the boxed selection as keys, along with the
                    // remembered coroutine body built around syncManager.
                    ComposeEffects.launchEffect(text, range, (BinaryCallback) effectSlot, composer);
                    boolean handlerChanged = composer.changedInstance(syncManager) | composer.changedInstance(mapping) | composer.changed(editorState) | composer.changedInstance(showState) | composer.changed(cursorColor);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == empty) {
                        RouteLambda routeLambda = new RouteLambda(syncManager, mapping, editorState, showState, cursorColor, (byte) 8);
                        composer.updateRememberedValue(routeLambda);
                        handlerSlot = routeLambda;
                    }
                    // The handler is attached to the incoming modifier, and that result becomes
                    // the value returned.
                    base = CoroutineAndModifierUtils.withHandler(modifier, (ClickHandler) handlerSlot);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // Returns the wrapped modifier when the cursor conditions held, otherwise
                // ModifierRoot.INSTANCE.
                return base;
            }
        }
    }

    /**
     * Builds the label variant directly, the same as the general constructor called with variant
     * 1.
     */
    public TrackScreenContent(BinaryCallback labelProvider, LabelHost labelHost, ContentCallback content, Action action) {
        this.variant = 1;
        this.first = labelProvider;
        this.second = labelHost;
        this.third = content;
        this.fourth = action;
    }

    public TrackScreenContent(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
