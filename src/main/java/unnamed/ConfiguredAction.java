/*
 * Holds a kind byte and four captured values, and on each call runs the branch that the kind
 * selects. That branch casts the four Object fields to the types it needs. The branches build the
 * terrain WebView, step scroll and fling animations one frame at a time, move the map to a chosen
 * place, key or waypoint, advance a group of transition animations, start a session, or emit lazy
 * list items. Each constructor only decides which argument goes into which field, so the same
 * field holds different things for different kinds. Most branches return Unit; kind 1 returns a
 * DoneResult, kind 4 a ViewportAction, and the default branch the new WebView.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ConfiguredAction implements ClickHandler
{
    
    /**
     * The caller passes the kind, so each field takes the role that the matching dispatch branch
     * gives it.
     */
    public ConfiguredAction(final MutableState callback, final Object sourceList, final Object secondList, final Object thirdState, final byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.sourceList = sourceList;
        this.secondList = secondList;
        this.thirdState = thirdState;
    }

    /**
     * Sets kind 10, which has no case of its own, so dispatch runs the default branch and hands
     * these four values to TerrainWebViewClient.
     */
    public ConfiguredAction(final TileSource sourceList, final String secondList, final MutableState callback, final MutableState thirdState) {
        this.kind = 10;
        this.sourceList = sourceList;
        this.secondList = secondList;
        this.callback = callback;
        this.thirdState = thirdState;
    }

    /**
     * Sets kind 5, the tracker-details branch, which reads the heard-by list from sourceList and
     * the view model from secondList.
     */
    public ConfiguredAction(final MapViewModel secondList, final List sourceList, final MutableState callback, final MutableState thirdState) {
        this.kind = 5;
        this.secondList = secondList;
        this.sourceList = sourceList;
        this.callback = callback;
        this.thirdState = thirdState;
    }

    /**
     * Same as the generic form, except that callback is the last of the four values rather than
     * the first.
     */
    public ConfiguredAction(final Object sourceList, final Object secondList, final Object thirdState, final Object callback, final byte kind) {
        this.kind = kind;
        this.sourceList = sourceList;
        this.secondList = secondList;
        this.thirdState = thirdState;
        this.callback = callback;
    }

    /**
     * A third argument order for the generic form, in which the last three values must be
     * MutableState.
     */
    public ConfiguredAction(final Object sourceList, final MutableState callback, final MutableState secondList, final MutableState thirdState, final byte kind) {
        this.kind = kind;
        this.sourceList = sourceList;
        this.callback = callback;
        this.secondList = secondList;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object arg) {
        // invoke and dispatch are one entry point, so both run the same kind switch.
        return dispatch(arg);
    }

    @Override
    public final Object dispatch(final Object o) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Page none = Page.NONE;
        final Object thirdState = this.thirdState;
        final Object callback = this.callback;
        final Object secondList = this.secondList;
        final Object sourceList = this.sourceList;
        switch (kind) {
            default: {
                final TileSource tileSource = (TileSource)sourceList;
                final String s = (String)secondList;
                final MutableState firstState = (MutableState)callback;
                final MutableState secondState = (MutableState)thirdState;
                // In this branch the argument is the Context that the WebView is built in.
                final Context context = (Context)o;
                // only debuggable builds allow inspecting the page
                if ((context.getApplicationInfo().flags & 2) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                final WebView view = new WebView(context);
                // Passing -1 for both sizes is MATCH_PARENT, so the view fills its container.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                // The page gets scripts and DOM storage but no file access.
                view.getSettings().setAllowFileAccess(false);
                view.setWebChromeClient(new TerrainChromeClient());
                // The tile source, string and both states reach the page only through this client.
                view.setWebViewClient(new TerrainWebViewClient(tileSource, s, firstState, secondState));
                view.loadUrl("https://appassets.androidplatform.net/assets/terrain3d/index.html");
                // loadUrl only starts the load, so the view is returned before the page has
                // finished loading.
                return view;
            }
            case 9: {
                // consumed holds how much of the animated value has already been applied, so each
                // frame applies only the difference.
                final FloatHolder consumed = (FloatHolder)sourceList;
                final ScrollingLogic scrollLogic = (ScrollingLogic)secondList;
                final NestedScrollScope scrollContext = (NestedScrollScope)thirdState;
                final ClickHandler stopCheck = (ClickHandler)callback;
                final AnimationScope interaction = (AnimationScope)o;
                // For example, an animated value of 30 with 20 already consumed gives a delta of
                // 10.
                final float delta = ((Number)interaction.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.isNearZero(delta)) {
                    // If consume reports less than delta, the leftover is not near zero, so the
                    // animation is cancelled and consumed stays unchanged for this frame.
                    if (!FloatChecks.isNearZero(delta - ScrollLogic.consume(scrollLogic, scrollContext, delta))) {
                        interaction.cancelAnimation();
                        return unit;
                    }
                    consumed.value += delta;
                }
                // stopCheck sees the running total after this frame, and a true result ends the
                // animation even when the whole delta was scrolled.
                if ((Boolean)stopCheck.dispatch(consumed.value)) {
                    interaction.cancelAnimation();
                }
                return unit;
            }
            case 8: {
                final MutableState pageState = (MutableState)callback;
                final MutableState showTiles = (MutableState)sourceList;
                final MutableState selectedPlace = (MutableState)secondList;
                final State mapHolder = (MutableState)thirdState;
                final MapState place = (MapState)o;
                // Closes the open page and hides the tiles before changing the selection, which
                // cases 6 and 7 also do.
                pageState.setValue(none);
                GroupMapKt.setShowTiles(showTiles, false);
                final String name = place.name;
                // A place with no name gets the label Shared place.
                final String label = name == null ? "Shared place" : name;
                final double latitude = place.latitude;
                final double longitude = place.longitude;
                // A new MapState is stored instead of the incoming one, so the replaced label is
                // what gets kept.
                selectedPlace.setValue(new MapState(label, latitude, longitude));
                // mapHolder may still be empty, and then only the selection changes and a() is not
                // called.
                final org.maplibre.android.maps.f value = (org.maplibre.android.maps.f)mapHolder.getValue();
                if (value != null) {
                    // The zoom here is always 14, whereas cases 6 and 7 keep a closer zoom if the
                    // camera already has one.
                    value.a(CameraUpdates.newLatLngZoom(new LatLng(place.latitude, place.longitude), 14.0), 700);
                }
                return unit;
            }
            case 7: {
                final ClickHandler onSelect = (ClickHandler)sourceList;
                final MutableState pageState = (MutableState)callback;
                final MutableState showTiles = (MutableState)secondList;
                final State mapHolder = (MutableState)thirdState;
                final KeyData keyData = (KeyData)o;
                final Double longitude = keyData.longitude;
                pageState.setValue(none);
                GroupMapKt.setShowTiles(showTiles, false);
                // onSelect runs before the coordinate check, so a key without a position is still
                // selected even though no camera update follows.
                onSelect.dispatch(keyData);
                final Double latitude = keyData.latitude;
                if (latitude != null && longitude != null) {
                    final org.maplibre.android.maps.f value2 = (org.maplibre.android.maps.f)mapHolder.getValue();
                    if (value2 != null) {
                        final LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                        final org.maplibre.android.maps.f value3 = (org.maplibre.android.maps.f)mapHolder.getValue();
                        CameraPosition d;
                        double n;
                        // Uses the current CameraPosition zoom when d() gives one and 14
                        // otherwise, then takes at least 14: a zoom of 16 stays 16, while 10
                        // becomes 14.
                        if (value3 != null && (d = value3.d()) != null) {
                            n = d.zoom;
                        }
                        else {
                            n = 14.0;
                        }
                        value2.a(CameraUpdates.newLatLngZoom(latLng, Math.max(n, 14.0)), 700);
                    }
                }
                return unit;
            }
            case 6: {
                final MapViewModel mapViewModel = (MapViewModel)sourceList;
                final MutableState pageState = (MutableState)callback;
                final MutableState showTiles = (MutableState)secondList;
                final State mapHolder = (MutableState)thirdState;
                final Waypoint position = (Waypoint)o;
                pageState.setValue(none);
                GroupMapKt.setShowTiles(showTiles, false);
                // The waypoint is selected by its id, not by the object itself.
                mapViewModel.setSelectedWaypoint(position.id);
                final org.maplibre.android.maps.f map = (org.maplibre.android.maps.f)mapHolder.getValue();
                CameraPosition d2;
                double n2;
                if (map != null && (d2 = map.d()) != null) {
                    n2 = d2.zoom;
                }
                else {
                    n2 = 14.0;
                }
                // The same zoom rule as case 7: the current zoom when known, and never below 14.
                final double max = Math.max(n2, 14.0);
                final org.maplibre.android.maps.f value4 = (org.maplibre.android.maps.f)mapHolder.getValue();
                if (value4 != null) {
                    value4.a(CameraUpdates.newLatLngZoom(new LatLng(position.latitude, position.longitude), max), 700);
                }
                return unit;
            }
            case 5: {
                final MapViewModel mapViewModel = (MapViewModel)secondList;
                final List heardBy = (List)sourceList;
                final MutableState mapState = (MutableState)callback;
                final MutableState placeState = (MutableState)thirdState;
                final KeyData keyData = (KeyData)o;
                final String name = keyData.name;
                final long trackerId = keyData.trackerId;
                final Double longitude = keyData.longitude;
                final Double latitude = keyData.latitude;
                // Without both coordinates the branch does nothing, and the earlier selection and
                // search stay as they were.
                if (latitude != null && longitude != null) {
                    // Clears the waypoint selection and the search query before mapState is set to
                    // the tracker.
                    mapViewModel.setSelectedWaypoint(null);
                    mapViewModel.setSearchQuery(null);
                    mapState.setValue(new MapState(name, latitude, longitude));
                    // The place id is trk: followed by the tracker id, so a trackerId of 42 gives
                    // trk:42.
                    final String string = "trk:" + trackerId;
                    final String title = "\ud83d\udcdf tracker \u00b7 radio ".concat(TrackerMapper.formatName(trackerId));
                    final double latitudeValue = latitude;
                    final double longitudeValue = longitude;
                    // The old-key warning is part of the details only when keyData.oldKey is set.
                    final String v = keyData.oldKey
                            ? "\u26a0\ufe0f On the old radio key: update it near your phone (More \u203a Settings)"
                            : null;
                    // Uppercases only the first character, using Locale.ROOT so the result doesn't
                    // depend on the device language: abc becomes Abc, and an empty text is left as
                    // it is.
                    String lastHeardText = RadioScreens.lastHeardText(keyData, System.currentTimeMillis());
                    if (lastHeardText.length() > 0) {
                        final String first = String.valueOf(lastHeardText.charAt(0));
                        final String upperCase = first.toUpperCase(Locale.ROOT);
                        lastHeardText = upperCase + lastHeardText.substring(1);
                    }
                    final Number batteryLevel = keyData.batteryLevel;
                    String batteryText;
                    if (batteryLevel != null) {
                        final int intValue = batteryLevel.intValue();
                        // Levels 0 to 19 get the extra text (low), so 15 is marked low, while 20
                        // and negative levels are not.
                        batteryText = RadioScreens.batteryText(intValue).concat((intValue >= 0 && intValue < 20) ? " (low)" : "");
                    }
                    else {
                        batteryText = null;
                    }
                    // Joins the warning, last-heard, battery and heard-by texts, separated by a
                    // middle dot, into one details string.
                    final String joined = FirstKt.joinToString(ArrayCopy.asList(new String[] { v, lastHeardText, batteryText, RadioScreens.heardByText(heardBy) }), " \u00b7 ", null, null, null, 62);
                    // An empty join becomes null, so the place then carries no details at all.
                    final String details = joined.length() == 0 ? null : joined;
                    placeState.setValue(new GroupPlace(string, title, name, latitudeValue, longitudeValue, null, details));
                }
                return unit;
            }
            case 4: {
                ((ViewportState)sourceList).layout = new Layout2((LayoutSpec)secondList, (SubcomposeLayoutState)thirdState, (Gestures)callback);
                // Puts a new Layout2, built from the spec, subcompose state and gestures, on the
                // viewport state first, then returns a kind 8 ViewportAction over that same state.
                return new ViewportAction((ViewportState)sourceList, (byte)8);
            }
            case 3: {
                final State clockHolder = (MutableState)callback;
                final TxGroup group = (TxGroup)sourceList;
                final FloatHolder scaleHolder = (FloatHolder)secondList;
                final CoroutineScope scope = (CoroutineScope)thirdState;
                // The argument is this frame's time as a Long.
                final long longValue = (Long)o;
                final State override = (State)clockHolder.getValue();
                // A non-null override state gives the play time, but re-anchoring below still uses
                // the raw frame time.
                final long playTime = override != null ? ((Number)override.getValue()).longValue() : longValue;
                final long anchor = group.anchor;
                final MutableVector list = group.list;
                // Re-anchors on the first frame, when anchor is still Long.MIN_VALUE, or when
                // AnimateKt.frameTime now reads a different value from the scope's context; every
                // item is then marked to restart.
                if (anchor == Long.MIN_VALUE || scaleHolder.value != AnimateKt.frameTime(scope.getCoroutineContext())) {
                    group.anchor = longValue;
                    final Object[] items = list.content;
                    final int count = list.getSize();
                    for (int m = 0; m < count; ++m) {
                        ((TxItem)items[m]).restart = true;
                    }
                    scaleHolder.value = AnimateKt.frameTime(scope.getCoroutineContext());
                }
                final float value5 = scaleHolder.value;
                // A zero scale means no animation, so every item snaps to its target value.
                if (value5 == 0.0f) {
                    final Object[] items = list.content;
                    for (int count2 = list.getSize(), n3 = 0; n3 < count2; ++n3) {
                        final TxItem txItem = (TxItem)items[n3];
                        final Object target = txItem.source.animation.getTargetValue();
                        txItem.state.setValue(target);
                        txItem.restart = true;
                    }
                }
                else {
                    // Scaled time since the anchor, cut to a long: a playTime of 1000, an anchor
                    // of 200 and a scale of 2 give 400.
                    final long c5 = (long)((playTime - group.anchor) / value5);
                    final Object[] items = list.content;
                    boolean allDone = true;
                    for (int count3 = list.getSize(), n4 = 0; n4 < count3; ++n4) {
                        final TxItem txItem2 = (TxItem)items[n4];
                        boolean done = txItem2.done;
                        if (!done) {
                            txItem2.progress.state.setValue(Boolean.FALSE);
                            // A restarting item takes the current scaled time as its own start, so
                            // it samples from 0 again.
                            if (txItem2.restart) {
                                txItem2.restart = false;
                                txItem2.lastTime = c5;
                            }
                            // Item-local time: a scaled time of 300 for an item that started at
                            // 100 gives 200.
                            final long n5 = c5 - txItem2.lastTime;
                            final Object b = txItem2.source.valueAt(n5);
                            txItem2.state.setValue(b);
                            done = txItem2.source.isFinishedAt(n5);
                            txItem2.done = done;
                        }
                        // allDone stays true only if every item is done after this frame,
                        // including items that finished earlier.
                        if (!done) {
                            allDone = false;
                        }
                    }
                    // running is true while at least one item is still unfinished.
                    group.running.setValue(!allDone);
                }
                return unit;
            }
            case 2: {
                final FloatHolder lastValue = (FloatHolder)sourceList;
                final ScrollScope easing = (ScrollScope)secondList;
                final FloatHolder progress = (FloatHolder)thirdState;
                final Object target = callback;
                final AnimationScope interaction = (AnimationScope)o;
                // The delta since the previous frame; scrollBy returns the part that was actually
                // scrolled.
                final float delta = ((Number)interaction.getValue()).floatValue() - lastValue.value;
                final float scale = easing.scrollBy(delta);
                // lastValue and the velocity in progress are updated even on a frame that cancels,
                // so the values at the stop are kept.
                lastValue.value = ((Number)interaction.getValue()).floatValue();
                progress.value = ((Number)interaction.getVelocity()).floatValue();
                // A leftover of more than 0.5 cancels the animation: a delta of 10 with 9 scrolled
                // leaves 1 and cancels.
                if (Math.abs(delta - scale) > 0.5f) {
                    interaction.cancelAnimation();
                }
                target.getClass();
                return unit;
            }
            case 1: {
                final SessionRequest request = (SessionRequest)sourceList;
                final SessionHost host = (SessionHost)secondList;
                final SessionConfig config = (SessionConfig)thirdState;
                final SessionClient client = (SessionClient)callback;
                // An inactive request starts nothing but still gets a DoneResult.
                if (request.isActive()) {
                    final SessionHandler handler = request.handler;
                    final Completion startSignal = request.startSignal;
                    final Completion endSignal = request.endSignal;
                    // The adapter gets an empty sessionRef, which is filled only after
                    // service.start returns and the ActiveSession exists.
                    final ValueRef sessionRef = new ValueRef();
                    final CallbackAdapter adapter = new CallbackAdapter(handler, startSignal, sessionRef, (byte)25);
                    final SessionService service = host.service;
                    service.start(config, client, adapter, endSignal);
                    final ActiveSession session = new ActiveSession(host, service);
                    // The new session is placed in host.current before sessionRef and
                    // request.session are set.
                    host.current.set(session);
                    sessionRef.value = session;
                    request.session = session;
                }
                return new DoneResult((byte)1);
            }
            case 0: {
                final List list3 = (List)sourceList;
                final List list4 = (List)secondList;
                final Settings settings = (Settings)thirdState;
                final MutableState telemetryState = (MutableState)callback;
                final LazyListScope scope = (LazyListScope)o;
                scope.getClass();
                final Dispatcher dispatcher = new Dispatcher((byte)2);
                final int size = list3.size();
                final ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list3, (byte)0);
                final ListRenderer listRenderer = new ListRenderer(list3, list4, settings, telemetryState);
                // Adds one item per list3 entry: ItemMapper gives each key, ListIndexAccessor
                // gives the content type, and ListRenderer draws the item using both lists, the
                // settings and the telemetry state.
                scope.items(size, new ItemMapper(dispatcher, list3, (byte)6), listIndexAccessor, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, listRenderer));
                // When there is exactly one entry, the EmptyListContent item follows it; zero or
                // several entries add nothing.
                if (list3.size() == 1) {
                    scope.item(null, null, EmptyListContent.DEFAULT);
                }
                return unit;
            }
        }
    }
    
    /**
     * Picks the dispatch branch, and any value without a case, such as 10, runs the default
     * branch.
     */
    public final byte kind;
    /**
     * These four slots change role with kind, so if the kind doesn't match the stored types, the
     * casts in dispatch throw ClassCastException.
     */
    public final Object callback;
    public final Object sourceList;
    public final Object secondList;
    public final Object thirdState;
}
