/*
 * A single function object whose tag picks one of thirty behaviours, with first and second as its
 * two captured values and the invoke argument as the per-call input. Tags 0 to 28 each cast first,
 * second and arg to the types that branch expects, and any other tag falls to the default branch.
 * Most branches do a side effect and return Unit.INSTANCE. The effect-setup branches (1, 9, 22,
 * 27, 28 and default) return a disposal object, tag 13 returns a distance as a boxed double, and
 * tag 20 returns the result of measurable.layout. Tag 20 builds a tag-19 instance of this same
 * class to draw the outline it creates.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import android.bluetooth.le.ScanCallback;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;
import androidx.compose.ui.graphics.Outline;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.res.Resources;
import android.os.ParcelUuid;
import android.view.MotionEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class StateLambda2 implements AnimationState {
    /**
     * Selects the branch of invoke; the meaning and runtime type of first and second depend
     * entirely on this value, so the creator must pass a matching tag.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    public StateLambda2(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
        case 0: {
            ChannelSink sink = (ChannelSink) this.first;
            ValueTransformer value = (ValueTransformer) this.second;
            // The argument is not handled here; it is wrapped with the transformer and queued on
            // the sink for later processing.
            AdaptedFutureCall call = new AdaptedFutureCall(arg, value);
            sink.queue.add(call);
            return Unit.INSTANCE;
        }
        case 1: {
            BluetoothAdapter adapter = (BluetoothAdapter) this.first;
            ScanCallback scanCallback = (ScanCallback) this.second;
            DisposableEffectScope receiver = (DisposableEffectScope) arg;
            // A null adapter or a null scanner both leave scanner null, so no scan starts, but a
            // cleanup task is still returned holding the null scanner.
            BluetoothLeScanner scanner = null;
            if (adapter != null) {
                scanner = adapter.getBluetoothLeScanner();
            }
            if (scanner != null) {
                ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BleUuids.uuid)).build();
                List list = ListUtils.listOf(filter);
                // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY; results are limited to
                // devices advertising the one service UUID in the filter.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                // Any Throwable from startScan is swallowed, so the branch always reaches the
                // return and the effect still gets its cleanup object.
                try {
                    scanner.startScan(list, settings, scanCallback);
                }
                catch (Throwable ignored) {}
            }
            // The returned object is what the disposable effect later runs on disposal; tag 7
            // selects its cleanup behaviour.
            return new CleanupTask(receiver, scanner, scanCallback, (byte) 7);
        }
        case 2: {
            final ArcParams arcParams = (ArcParams) this.first;
            final Placeable style = (Placeable) this.second;
            DrawHelper helper = (DrawHelper) arg;
            // Both paths convert size and offset from the params' units to pixels through the
            // helper; only the draw call differs.
            if (arcParams.filled) {
                final float pxX = helper.toPx(arcParams.size);
                final float pxY = helper.toPx(arcParams.offset);
                DrawHelper.drawFilled(helper, style, pxX, pxY);
            }
            else {
                final float pxX2 = helper.toPx(arcParams.size);
                final float pxY2 = helper.toPx(arcParams.offset);
                DrawHelper.drawOutline(helper, style, pxX2, pxY2);
            }
            return Unit.INSTANCE;
        }
        case 3: {
            final ImageParams params = (ImageParams) this.first;
            final Placeable style2 = (Placeable) this.second;
            DrawHelper helper = (DrawHelper) arg;
            // The size function returns one long holding two ints: width in the high 32 bits and
            // height in the low 32, e.g. 0x0000006400000032 gives w 100 and h 50.
            final LongResult sizeResult = (LongResult) params.sizeFn.invoke(helper);
            final int w = (int)(sizeResult.value >> 32);
            final int h = (int)(sizeResult.value & 0xFFFFFFFFL);
            if (params.centered) {
                DrawHelper.drawRectFilled(helper, style2, w, h);
            }
            else {
                // The trailing null and 12 are passed straight to drawRectOutline; the outline
                // path ignores the centered flag.
                DrawHelper.drawRectOutline(helper, style2, w, h, null, 12);
            }
            return Unit.INSTANCE;
        }
        case 4: {
            final LineParams lineParams = (LineParams) this.first;
            final Placeable style3 = (Placeable) this.second;
            DrawHelper helper = (DrawHelper) arg;
            // Same flow as tag 2, but reading LineParams.
            if (lineParams.filled) {
                final float pxX3 = helper.toPx(lineParams.size);
                final float pxY3 = helper.toPx(lineParams.offset);
                DrawHelper.drawFilled(helper, style3, pxX3, pxY3);
            }
            else {
                final float pxX4 = helper.toPx(lineParams.size);
                final float pxY4 = helper.toPx(lineParams.offset);
                DrawHelper.drawOutline(helper, style3, pxX4, pxY4);
            }
            return Unit.INSTANCE;
        }
        case 5: {
            PersonDao dao = (PersonDao) this.first;
            PersonEntity entity = (PersonEntity) this.second;
            DatabaseConnection db = (DatabaseConnection) arg;
            // The entity is written through the DAO's insert adapter on the connection passed in
            // as the argument.
            dao.insertAdapter.insert(db, entity);
            return Unit.INSTANCE;
        }
        case 6: {
            final InteropDispatch action = (InteropDispatch) this.first;
            // The handler is read from state on every event, so a handler replaced after this
            // object was built is still the one called.
            final State handlerRef = (State) this.second;
            final MotionEvent event = (MotionEvent) arg;
            // Action 0 is MotionEvent.ACTION_DOWN; only a down event decides whether the gesture
            // is being dispatched, from the handler's Boolean result. Later events call the
            // handler and ignore its result.
            if (event.getActionMasked() == 0) {
                final Function1 handler = (Function1) handlerRef.getValue();
                final boolean handled = ((Boolean) handler.invoke(event)).booleanValue();
                action.dispatchState = (handled ? DispatchState.Dispatching : DispatchState.NotDispatching);
            }
            else {
                final Function1 handler2 = (Function1) handlerRef.getValue();
                handler2.invoke(event);
            }
            return Unit.INSTANCE;
        }
        case 7: {
            PositionTable table = (PositionTable) this.first;
            PositionEntity entity = (PositionEntity) this.second;
            DatabaseConnection db = (DatabaseConnection) arg;
            // Same as tag 5, but for a position entity and its table.
            table.insertAdapter.insert(db, entity);
            return Unit.INSTANCE;
        }
        case 8: {
            final List items = (List) this.first;
            final SimpleDateFormat formatter = (SimpleDateFormat) this.second;
            LazyListScope scope = (LazyListScope) arg;
            final List provider = items;
            // The item count is read once here; the list is captured by the item-type provider and
            // content lambda, which look items up by index.
            final int size = provider.size();
            final ProviderFunction itemType = new ProviderFunction(provider, (byte) 3);
            final FormattedItemContent content = new FormattedItemContent(provider, formatter, (byte) 1);
            // Keys are null, so items are keyed by position; the fixed number identifies this
            // composable lambda to the Compose runtime.
            scope.items(size, null, itemType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
            return Unit.INSTANCE;
        }
        case 9: {
            final BluetoothAdapter adapter = (BluetoothAdapter) this.first;
            final ScanCallback callback2 = (ScanCallback) this.second;
            DisposableEffectScope receiver = (DisposableEffectScope) arg;
            // Identical to tag 1 except that the returned cleanup task uses tag 8.
            BluetoothLeScanner scanner = null;
            if (adapter != null) {
                scanner = adapter.getBluetoothLeScanner();
            }
            if (scanner != null) {
                final ScanFilter filter2 = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BleUuids.uuid)).build();
                final List list2 = ListUtils.listOf(filter2);
                final ScanSettings settings2 = new ScanSettings.Builder().setScanMode(2).build();
                try {
                    scanner.startScan(list2, settings2, callback2);
                }
                catch (Throwable ignored) {}
            }
            return new CleanupTask(receiver, scanner, callback2, (byte) 8);
        }
        case 10: {
            final Function1 collector = (Function1) this.first;
            final ValueObserver observer = (ValueObserver) this.second;
            // The collector always receives the value first; the observer is optional and is told
            // only when present.
            collector.invoke(arg);
            if (observer != null) {
                observer.onValue(arg);
            }
            return Unit.INSTANCE;
        }
        case 11: {
            Session session = (Session) this.first;
            Throwable cause = (Throwable) this.second;
            Throwable exception = (Throwable) arg;
            // The session's fields are updated under its lock, so a reader holding the same lock
            // sees failure and the ShutDown state together.
            synchronized (session.lock) {
                // A second exception is attached to the cause as suppressed only when both exist
                // and it is not a CancellationException, since cancellation is the normal way a
                // run ends.
                if (cause != null && exception != null) {
                    if (exception instanceof CancellationException) {
                        exception = null;
                    }
                    if (exception != null) {
                        ExceptionUtils.addSuppressed(cause, exception);
                    }
                }
                // Failure is set to cause even when cause is null, recording a shutdown without
                // error.
                session.failure = cause;
                MutableStateFlow state = session.state;
                Recomposer.State shutDown = Recomposer.State.ShutDown;
                state.setValue(shutDown);
            }
            return Unit.INSTANCE;
        }
        case 12: {
            final Scroller scroller = (Scroller) this.first;
            final Scroller state2 = (Scroller) this.second;
            final DragEvent drag = (DragEvent) arg;
            // A reversed drag negates the scaled delta, e.g. a delta of 30 scrolls by -30.
            final float sign = drag.reversed ? -1.0f : 1.0f;
            final long delta = drag.delta;
            // keep only the component along the drag orientation
            scroller.scrollBy(Duration.scale(sign, state2.orientation == Orientation.Horizontal
                    ? Duration.fromVector(delta, 0.0f, 1)
                    : Duration.fromVector(delta, 0.0f, 2)), 1);
            return Unit.INSTANCE;
        }
        case 13: {
            final Double startLat = (Double) this.first;
            final Double startLon = (Double) this.second;
            Pair pair = (Pair) arg;
            final LegendEntry station = (LegendEntry) pair.getSecond();
            double distance;
            // With either start coordinate missing the distance is 0.0, so such stations cannot be
            // told apart by distance.
            if (startLat != null && startLon != null) {
                final double lat1 = startLat;
                final double lng1 = startLon;
                final double lat2 = station.latitude;
                final double lng2 = station.longitude;
                final double deltaLat = Math.toRadians(lat2 - lat1);
                final double deltaLng = Math.toRadians(lng2 - lng1);
                final double latRad1 = Math.sin(deltaLat / 2.0);
                final double latRad2 = Math.sin(deltaLng / 2.0);
                final double cosLat1 = Math.cos(Math.toRadians(lat1));
                // a is the haversine term sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2); for two
                // identical points a is 0 and the distance is 0.
                final double a = Math.cos(Math.toRadians(lat2)) * cosLat1 * latRad2 * latRad2 + latRad1 * latRad1;
                // haversine great-circle distance, scaled by the Earth's diameter
                distance = Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 1.27420176E07;
            }
            else {
                distance = 0.0;
            }
            // The double is autoboxed to Double because invoke returns Object.
            return distance;
        }
        case 14: {
            final CoroutineScope scope7 = (CoroutineScope) this.first;
            final Callback2 callback3 = (Callback2) this.second;
            Route route = (Route) arg;
            // The route is handed to a coroutine launched in the captured scope, so the callback
            // runs asynchronously rather than before this returns.
            final TextTask mapper = new TextTask(callback3, route, null, (byte)12);
            BuildersKt.launch(scope7, null, mapper, 1);
            return Unit.INSTANCE;
        }
        case 15: {
            RouteTracker tracker = (RouteTracker) this.first;
            AnimationState value4 = (AnimationState) this.second;
            Selection span = (Selection) arg;
            // The span is recorded in the tracker before the wrapped callback sees it, so the
            // callback observes the updated tracker.
            tracker.addSpan(span);
            value4.invoke(span);
            return Unit.INSTANCE;
        }
        case 16: {
            final RouteTracker tracker = (RouteTracker) this.first;
            final Context context = (Context) this.second;
            TextContextMenuBuilderScope toolbar = (TextContextMenuBuilderScope) arg;
            // Separators are added before and after this block so its items form their own group
            // in the context menu.
            toolbar.separator();
            final TextContextMenuBuilderScope container = toolbar;
            final boolean isEnabled = tracker.hasSelection();
            final ActionRef copyAction = new ActionRef(tracker, (byte)7);
            final Resources res2 = context.getResources();
            final MenuAction menuAction = new MenuAction(copyAction, null, (byte) 0);
            // The copy item is offered only when the tracker reports a selection; its action is
            // built either way.
            if (isEnabled) {
                final Object id = MenuItemIds.copy;
                final String label = res2.getString(android.R.string.copy);
                final TextContextMenuItem menuItem = new TextContextMenuItem(id, label, android.R.attr.actionModeCopyDrawable, menuAction);
                container.addComponent$foundation(menuItem);
            }
            final ArrayList candidateList = tracker.index.findAll(tracker.selectionKey());
            // true while every candidate's text is fully covered by its span
            boolean allCovered = true;
            // An empty candidate list leaves allCovered true, so select-all is not offered.
            if (!candidateList.isEmpty()) {
                final int size2 = candidateList.size();
                for (int i = 0; i < size2; ++i) {
                    final Selectable candidate = (Selectable) candidateList.get(i);
                    final AnnotatedString selection = candidate.getText();
                    // Candidates with empty text are skipped, as there is nothing in them to
                    // select.
                    if (selection.length() != 0) {
                        final Selection span = (Selection) tracker.index.asMap().get(candidate.getSelectableId());
                        // A candidate counts as fully selected only if it has a span whose length
                        // equals its text length; e.g. text length 10 with offsets 2 and 10 gives
                        // 8, so select-all is offered.
                        if (span == null || Math.abs(span.getStart().getOffset() - span.getEnd().getOffset()) != selection.length()) {
                            allCovered = false;
                            break;
                        }
                    }
                }
            }
            final ActionRef selectAllAction = new ActionRef(tracker, (byte)8);
            final ActionRef condition2 = new ActionRef(tracker, (byte)9);
            final Resources res3 = context.getResources();
            // Select-all is wired with a second action and a condition action, both bound to the
            // tracker.
            final MenuAction menuAction2 = new MenuAction(condition2, selectAllAction, (byte) 0);
            if (!allCovered) {
                final Object id2 = MenuItemIds.selectAll;
                final String label2 = res3.getString(android.R.string.selectAll);
                final TextContextMenuItem menuItem2 = new TextContextMenuItem(id2, label2, android.R.attr.actionModeSelectAllDrawable, menuAction2);
                container.addComponent$foundation(menuItem2);
            }
            toolbar.separator();
            return Unit.INSTANCE;
        }
        case 17: {
            final Placeable style3 = (Placeable) this.first;
            final BlockGraphicsLayerModifier layoutParams = (BlockGraphicsLayerModifier) this.second;
            DrawHelper helper = (DrawHelper) arg;
            // Draws at offset (0, 0), passing the modifier's layer block so the graphics layer
            // settings apply to the placeable.
            DrawHelper.drawRectOutline(helper, style3, 0, 0, layoutParams.getLayerBlock(), 4);
            return Unit.INSTANCE;
        }
        case 18: {
            final List mapPoints = (List) this.first;
            final State pointsState = (MutableState) this.second;
            DrawScope drawScope = (DrawScope) arg;
            // The points are split into segments by CollectionUtils.computeSegments together with
            // the list held in state; each segment becomes one polyline.
            final ArrayList computedSegments = CollectionUtils.computeSegments(mapPoints, ListUtils.listOf((List) pointsState.getValue()));
            final ArrayList filtered = new ArrayList();
            final int size3 = computedSegments.size();
            for (int k = 0; k < size3; ++k) {
                final Object list = computedSegments.get(k);
                // A segment with fewer than two points cannot form a line and is dropped.
                if (((List) list).size() > 1) {
                    filtered.add(list);
                }
            }
            final int size4 = filtered.size();
            for (int l = 0; l < size4; ++l) {
                final List segment = (List) filtered.get(l);
                final PathBuilder wrapper = new PathBuilder(Paths.create());
                // Each point packs two float bit patterns in a long: x in the high 32 bits and y
                // in the low 32.
                final float pxX5 = Float.intBitsToFloat((int) (((Duration) CollectionUtils.first(segment)).packed >> 32));
                final float pxY5 = Float.intBitsToFloat((int) (((Duration) CollectionUtils.first(segment)).packed & 0xFFFFFFFFL));
                wrapper.path.moveTo(pxX5, pxY5);
                final Iterator iterator = CollectionUtils.drop(segment, 1).iterator();
                while (iterator.hasNext()) {
                    final long packed = ((Duration) iterator.next()).packed;
                    wrapper.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
                }
                // Every segment is drawn as its own path with the default color and a stroke whose
                // width comes from 5.0 passed through sb0.A.
                DrawScopeCalls.drawPath(drawScope, wrapper.path, Colors.DEFAULT, Strokes.stroke(sb0.A(drawScope, 5.0f), 0.0f, 1, 1, 18), 52);
            }
            return Unit.INSTANCE;
        }
        case 19: {
            final Outline outline = (Outline) this.first;
            final StateRef colorRef = (StateRef) this.second;
            // The color is read from the state provider at draw time, so color changes redraw
            // without rebuilding the outline.
            NodePainter.paint((DrawScope) arg, outline, ((Color2) colorRef.provider.get()).value);
            return Unit.INSTANCE;
        }
        case 20: {
            final RequestFactory2 dispatcher = (RequestFactory2) this.first;
            final StateRef nodeKey = (StateRef) this.second;
            final Measurable measurable = (Measurable) arg;
            // The outline is created from the current density and layout direction, so it follows
            // the measured node's size and direction.
            final Outline recorder = dispatcher.create(
                measurable.params.getDensity(),
                measurable.params.getLayoutDirection(),
                measurable);
            // A tag-19 instance of this class captures the outline and color ref and becomes the
            // draw block passed to layout.
            final AnimationState drawFn = new StateLambda2(recorder, nodeKey, (byte)19);
            return measurable.layout(new LayoutBlock(drawFn, (byte)15));
        }
        case 21: {
            final State opacity = (State) this.first;
            final MutableState offsetState = (MutableState) this.second;
            final PackedVector size = (PackedVector) arg;
            // Both dimensions are multiplied by the state's value, e.g. size (100, 40) at 0.5
            // gives (50, 20).
            final float alpha = ((Number) opacity.getValue()).floatValue();
            final float newX = Float.intBitsToFloat((int)(size.packed >> 32)) * alpha;
            final float newY = Float.intBitsToFloat((int)(size.packed & 0xFFFFFFFFL)) * alpha;
            // State is written only when x or y changed, so an unchanged result causes no state
            // write.
            if (Float.intBitsToFloat((int)(((PackedVector) offsetState.getValue()).packed >> 32)) != newX
                    || Float.intBitsToFloat((int)(((PackedVector) offsetState.getValue()).packed & 0xFFFFFFFFL)) != newY) {
                final long packed = ((long) Float.floatToRawIntBits(newX)) << 32 | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
                offsetState.setValue(new PackedVector(packed));
            }
            return Unit.INSTANCE;
        }
        case 22: {
            final MutableState currentProgress = (MutableState) this.first;
            final Object polylineAnimator = this.second;
            final DisposableEffectScope animationLoop = (DisposableEffectScope) arg;
            // No scan or setup runs here; the returned holder carries the progress state and
            // animator for disposal behaviour selected by tag 10.
            return new ResultHolder(currentProgress, polylineAnimator, (byte)10);
        }
        case 23: {
            final TextLinkScope selectRoute = (TextLinkScope) this.first;
            final AnnotatedString.Range jumpAndZoom = (AnnotatedString.Range) this.second;
            final GraphicsLayerScope chart = (GraphicsLayerScope) arg;
            final AnnotatedString key = selectRoute.getText$foundation();
            final TextLinkScope stateFlow = selectRoute;
            final TextLayoutResult current = stateFlow.getTextLayoutResult();
            TextLayoutInput hit;
            // The layout result counts only when it was laid out from the same text the scope now
            // holds; otherwise no clip is applied.
            final AnnotatedString hitRoute = (current != null && (hit = current.getLayoutInput()) != null) ? hit.getText() : null;
            Path path = null;
            if (ComposeUtils.equal(key, hitRoute)) {
                final TextLayoutResult state = stateFlow.getTextLayoutResult();
                if (state != null) {
                    final MultiParagraph layout = state.getMultiParagraph();
                    // The range is resolved against the current layout; a null result leaves path
                    // null and no shape is set.
                    final AnnotatedString.Range selectionRange = Binding.resolveRange(jumpAndZoom, state);
                    if (selectionRange != null) {
                        final int endIndex = selectionRange.getEnd();
                        final int startIndex = selectionRange.getStart();
                        path = state.getPathForRange(startIndex, endIndex);
                        final Rect firstBox = state.getBoundingBox(startIndex);
                        final int lastIndex = endIndex - 1;
                        final Rect lastBox = state.getBoundingBox(lastIndex);
                        // When the range spans several lines the path keeps x from 0, because text
                        // starts at the left edge on later lines; on one line it starts at the
                        // nearer of the two box edges.
                        final float left = layout.getLineForOffset(startIndex) == layout.getLineForOffset(lastIndex) ? Math.min(lastBox.getLeft(), firstBox.getLeft()) : 0.0f;
                        // Together with left this moves the path's top-left to the origin, e.g.
                        // left 12 and top 30 shift it by (-12, -30).
                        final float top = firstBox.getTop();
                        // flipping both sign bits moves the path by (-left, -top)
                        ValueClassCalls.translate(path, ((long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                    }
                }
            }
            // The clip is applied only when a path was built; otherwise the layer keeps its
            // previous shape and clip.
            if (path != null) {
                final SeriesHighlight highlight = new SeriesHighlight(path);
                chart.setShape(highlight);
                chart.setClip(true);
            }
            return Unit.INSTANCE;
        }
        case 24: {
            final AnnotatedString.Range holder = (AnnotatedString.Range) this.first;
            final LinkStateInteractionSourceObserver notify = (LinkStateInteractionSourceObserver) this.second;
            final Subscriber2 consumer = (Subscriber2) arg;
            final LinkAnnotation source = (LinkAnnotation) holder.getItem();
            final TextLinkStyles e0 = source.getStyles();
            // Styles are layered base, focused, hovered, pressed; each later state's style is
            // merged over the earlier result, and a state that is not active contributes null.
            final SpanStyle basePaint = (e0 != null) ? e0.getStyle() : null;
            TextLinkStyles entry;
            SpanStyle overlayPaint = (notify.isFocused() && (entry = source.getStyles()) != null) ? entry.getFocusedStyle() : null;
            if (basePaint != null) {
                // SpanStyle.merge with null returns the receiver, so a missing focused style keeps
                // the base style.
                overlayPaint = basePaint.merge(overlayPaint);
            }
            TextLinkStyles entry2;
            SpanStyle colorPaint = (notify.isHovered() && (entry2 = source.getStyles()) != null) ? entry2.getHoveredStyle() : null;
            if (overlayPaint != null) {
                colorPaint = overlayPaint.merge(colorPaint);
            }
            SpanStyle layoutPaint = null;
            if (notify.isPressed()) {
                final TextLinkStyles entry3 = source.getStyles();
                if (entry3 != null) {
                    layoutPaint = entry3.getPressedStyle();
                }
            }
            final Object finalPaint = (colorPaint != null) ? colorPaint.merge(layoutPaint) : layoutPaint;
            final ValueRef ref = new ValueRef();
            // The subscription is stored on the consumer so it can be cancelled later; the fetcher
            // gets the range, the merged style and a fresh ref.
            consumer.subscription = consumer.channel.subscribe(new Fetcher(ref, holder, finalPaint, (byte)24));
            return Unit.INSTANCE;
        }
        case 25: {
            final List trackHighlights = (List) this.first;
            final List extraHighlights = (List) this.second;
            DrawHelper helper = (DrawHelper) arg;
            if (trackHighlights != null) {
                final int size5 = trackHighlights.size();
                for (int q = 0; q < size5; ++q) {
                    // Each pair is a placeable and the packed long position at which it is drawn.
                    final Pair info = (Pair) trackHighlights.get(q);
                    DrawHelper.drawAt(helper, (Placeable) info.getFirst(), ((LongResult) info.getSecond()).value);
                }
            }
            if (extraHighlights != null) {
                final int size6 = extraHighlights.size();
                for (int r = 0; r < size6; ++r) {
                    final Pair entry5 = (Pair) extraHighlights.get(r);
                    final Placeable style5 = (Placeable) entry5.getFirst();
                    final Supplier titleResult = (Supplier) entry5.getSecond();
                    // A null position supplier draws the placeable at packed position 0L.
                    DrawHelper.drawAt(helper, style5, titleResult != null ? ((LongResult) titleResult.get()).value : 0L);
                }
            }
            return Unit.INSTANCE;
        }
        case 26: {
            final AnimationState callback4 = (AnimationState) this.first;
            // A copy of the captured sound is made with the boolean argument applied; the trailing
            // 0, null and 6 are passed through to copy unchanged.
            final TrackerSound copy = TrackerSound.copy((TrackerSound) this.second, (Boolean) arg, 0, null, 6);
            callback4.invoke(copy);
            return Unit.INSTANCE;
        }
        case 27: {
            final CoroutineScope scope2 = (CoroutineScope) this.first;
            final Tracker tracker = (Tracker) this.second;
            final DisposableEffectScope awaitReady = (DisposableEffectScope) arg;
            // Launching happens on effect start; the returned ExitSignal with tag 2 is what runs
            // on disposal.
            BuildersKt.launch(scope2, null, new Broker(tracker, null), 1);
            return new ExitSignal((byte)2);
        }
        case 28: {
            final ItemTracker registrationListener = (ItemTracker) this.first;
            final TrackItem self = (TrackItem) this.second;
            final DisposableEffectScope greeting = (DisposableEffectScope) arg;
            // The item is added when the effect starts; the returned holder with tag 14 receives
            // both, for use when the effect is disposed.
            registrationListener.items.add(self);
            return new ResultHolder(registrationListener, self, (byte)14);
        }
        default: {
            final ItemTracker registrationListener2 = (ItemTracker) this.first;
            final Tracker self2 = (Tracker) this.second;
            final DisposableEffectScope greeting2 = (DisposableEffectScope) arg;
            // Every tag above 28 lands here, adding to removals rather than items, with a tag-12
            // holder returned.
            registrationListener2.removals.add(self2);
            return new ResultHolder(registrationListener2, self2, (byte)12);
        }
        }
    }

    // The leading argument is not stored.
    public StateLambda2(Object ignored, Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
