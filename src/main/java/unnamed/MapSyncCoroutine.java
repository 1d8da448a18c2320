/*
 * Holds nine unrelated coroutine tasks in one class, picked by switchId: launching sync, radio and
 * network child jobs; requesting a pairing code from a relay over HTTP; loading a map style;
 * keeping a page back-history; drawing tracker, bearing and coverage layers on a map; and sending
 * one UDP payload to broadcast addresses. invoke first calls s to make a fresh copy bound to the
 * given continuation and scope, then runs that copy's invokeSuspend, which branches on the same
 * switchId. Each task reads its inputs from the captured fields first, second and third, and from
 * scope. For variants 0, 1, 2 and the default, scope is the CoroutineScope set by s. For variants
 * 3 to 7, scope is a captured value set by the constructor, and the scope argument is ignored.
 * None of the branches suspends, so each task runs to completion in a single invokeSuspend call.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;
import kotlin.io.TextStreamsKt;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Acts as a two-argument function from a scope and a continuation, so the same class can be handed
 * to coroutine builders for every variant.
 */
public final class MapSyncCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope for variants 0, 1, 2 and the default, assigned by s after
     * construction. For variants 3 to 7 it holds a captured input: a style string, a page list, a
     * feature writer, a map state or a tile set.
     */
    public Object scope;

    /**
     * Selects the task. Values 0 to 7 have their own branches in invoke, invokeSuspend and s, and
     * any other value falls to the default UDP branch; s creates that branch's copies with 8.
     */
    public final byte switchId;

    /**
     * Captured inputs whose types depend on switchId. The casts in s and invokeSuspend fix those
     * types, so a wrong type fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope coroutineScope = (CoroutineScope)obj;
        final Continuation continuation = (Continuation)obj2;
        switch (this.switchId) {
            case 0:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((MapSyncCoroutine)this.s(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final Iterable emptyList = EmptyList.INSTANCE;
            final Unit unit = Unit.INSTANCE;
            switch (this.switchId) {
                case 0: {
                    // The incoming result is checked before any work so that a failed resumption
                    // value stops the task here.
                    ResultCheck.throwOnFailure(o);
                    final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                    final SyncController syncController = (SyncController)this.first;
                    final SyncStore syncStore = (SyncStore)this.second;
                    // Launches two child jobs in this scope: one pairs the controller with the
                    // store, the other pairs it with the track recorder, selected by variant bytes
                    // 0 and 14.
                    BuildersKt.d(coroutineScope, null, new SuspendAction2(syncController, syncStore, null, (byte)0), 1);
                    BuildersKt.d(coroutineScope, null, new SuspendAction2(syncController, (TrackRecorder)this.third, null, (byte)14), 1);
                    return unit;
                }
                case 2: {
                    final CoroutineScope coroutineScope2 = (CoroutineScope)this.scope;
                    ResultCheck.throwOnFailure(o);
                    final NetworkHolder networkHolder = (NetworkHolder)this.second;
                    final GroupSession groupSession = (GroupSession)this.third;
                    // The network and session job is launched unconditionally. The two refresh
                    // workers below start only when the radio link is a TopoKinRadio; for any
                    // other link, or a null link, just this one job runs.
                    BuildersKt.d(coroutineScope2, null, new SuspendAction2(networkHolder, groupSession, null, (byte)20), 3);
                    final RadioLink radioLink = (RadioLink)this.first;
                    TopoKinRadio obj = null;
                    if (radioLink instanceof TopoKinRadio) {
                        obj = (TopoKinRadio)radioLink;
                    }
                    if (obj != null) {
                        BuildersKt.d(coroutineScope2, null, new RefreshWorker(obj, groupSession, null, (byte)0), 3);
                        BuildersKt.d(coroutineScope2, null, new RefreshWorker(obj, groupSession, null, (byte)1), 3);
                        return unit;
                    }
                    return unit;
                }
                case 1: {
                    final CoroutineScope coroutineScope3 = (CoroutineScope)this.scope;
                    ResultCheck.throwOnFailure(o);
                    final InviteLinkCompanion companion = InviteLink.Companion;
                    final GroupSettings socketRequest = (GroupSettings)this.first;
                    final String relay = socketRequest.relayUrl;
                    companion.getClass();
                    // The endpoint is the relay's base URL with "/ai/pair" appended. The
                    // connection is cast to HttpURLConnection, so a non-HTTP scheme fails with
                    // ClassCastException.
                    final URLConnection openConnection = new URL(InviteLinkCompanion.baseUrl(relay).concat("/ai/pair")).openConnection();
                    openConnection.getClass();
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)openConnection;
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoOutput(true);
                    // Both timeouts are 15 seconds, so a relay that does not answer makes the call
                    // throw rather than hang.
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setReadTimeout(15000);
                    httpURLConnection.setRequestProperty("content-type", "application/json");
                    // The JSON body carries the group id, the invite value and the key string. The
                    // key is cast to Object so that put stores it as a plain value.
                    final String string = new JSONObject().put("groupId", socketRequest.groupId).put("invite", ((GroupInvite)this.second).value).put("key", (Object)(String)this.third).toString();
                    string.getClass();
                    final OutputStream outputStream = httpURLConnection.getOutputStream();
                    final Charset charset;
                    // The body is written as UTF-8. On a write error closeFinally closes the
                    // stream before the error propagates; on success the stream is closed
                    // explicitly below. The same charset is reused later to decode the reply.
                    try {
                        charset = Charsets.UTF_8;
                        final byte[] bytes = string.getBytes(charset);
                        bytes.getClass();
                        outputStream.write(bytes);
                    } catch (final Throwable t) {
                        try {
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(outputStream, t);
                        }
                    }
                    outputStream.close();
                    // Only a status from 200 to 299 counts as success. For example, 201 sets b,
                    // while 404 or 500 leaves it false, and the body is then read from the error
                    // stream.
                    final int responseCode = httpURLConnection.getResponseCode();
                    boolean b = false;
                    if (200 <= responseCode) {
                        if (responseCode < 300) {
                            b = true;
                        }
                    }
                    InputStream a;
                    if (b) {
                        a = httpURLConnection.getInputStream();
                    }
                    else {
                        a = httpURLConnection.getErrorStream();
                    }
                    String c3;
                    // getErrorStream can return null when there is no error body. c3 is then null,
                    // and the parse below sees an empty string.
                    if (a != null) {
                        final InputStreamReader inputStreamReader = new InputStreamReader(a, charset);
                        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            c3 = TextStreamsKt.readText(bufferedReader);
                        } catch (final Throwable t) {
                            try {
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(bufferedReader, t);
                            }
                        }
                        bufferedReader.close();
                    }
                    else {
                        c3 = null;
                    }
                    Object failure;
                    // Parsing never throws out of this step: a malformed or empty body becomes a
                    // Failure, which turns into a null jsonObject.
                    try {
                        failure = new JSONObject(c3 != null ? c3 : "");
                    } catch (final Throwable t) {
                        failure = new Failure(t);
                    }
                    final JSONObject jsonObject = (JSONObject)(failure instanceof Failure ? null : failure);
                    // An invite is returned only when the status was 2xx, the body parsed and it
                    // has a "code" key. A missing "expiresAt" or "connector" then makes org.json
                    // throw a JSONException.
                    if (b && jsonObject != null && jsonObject.has("code")) {
                        final String code = jsonObject.getString("code");
                        code.getClass();
                        return new AiHelperInvite(code, jsonObject.getLong("expiresAt"), jsonObject.getString("connector"));
                    }
                    // The error message prefers a non-blank "error" field from the reply.
                    // Otherwise it wraps the HTTP status code in the "couldn't make a code"
                    // sentence. This path is taken for any non-2xx status, and also for a 2xx
                    // reply without a usable "code".
                    String s;
                    if (jsonObject != null) {
                        final String optString = jsonObject.optString("error");
                        if (optString != null) {
                            String s2 = optString;
                            if (StringUtils.isBlank(optString)) {
                                s2 = null;
                            }
                            s = s2;
                            if (s2 == null) {
                                s = Builders.surround(httpURLConnection.getResponseCode(), "The relay couldn't make a code (", ").");
                            }
                        }
                        else {
                            s = Builders.surround(httpURLConnection.getResponseCode(), "The relay couldn't make a code (", ").");
                        }
                    }
                    else {
                        s = Builders.surround(httpURLConnection.getResponseCode(), "The relay couldn't make a code (", ").");
                    }
                    // A failed pairing always ends in IllegalStateException; this branch has no
                    // null or fallback result.
                    throw new IllegalStateException(s.toString());
                }
                case 3: {
                    ResultCheck.throwOnFailure(o);
                    final org.maplibre.android.maps.l.Builder requestBuilder = new org.maplibre.android.maps.l.Builder();
                    final String s3 = (String)this.scope;
                    if (NumberParser.startsWith(s3, "https://", false)) {
                        requestBuilder.url = s3;
                    }
                    else {
                        requestBuilder.content = s3;
                    }
                    final State stateHolder = (MutableState)this.first;
                    final Set syncCollectionNames = GroupMapKt.SyncCollectionNames;
                    final org.maplibre.android.maps.f f = (org.maplibre.android.maps.f)stateHolder.getValue();
                    // When the map held in the first state is still null, nothing happens, and the
                    // callback in the second state is not run either. Otherwise the callback runs
                    // before the style is applied, and the listener receives the third state.
                    if (f != null) {
                        ((Callback)((MutableState)this.second).getValue()).invoke();
                        f.i(requestBuilder, new StyleListener((MutableState)this.third));
                    }
                    return unit;
                }
                case 4: {
                    // The first state is the current page, the third is the previously recorded
                    // page, and the second is a one-shot flag that skips the history update for
                    // one change.
                    final MutableState resetPending = (MutableState)this.second;
                    final MutableState stateHolder3 = (MutableState)this.third;
                    final List history = (List)this.scope;
                    ResultCheck.throwOnFailure(o);
                    final State stateHolder2 = (MutableState)this.first;
                    final Set syncCollectionNames2 = GroupMapKt.SyncCollectionNames;
                    final Page page = (Page)stateHolder2.getValue();
                    final Page none = Page.NONE;
                    // Reaching NONE wipes the whole back-stack.
                    if (page == none) {
                        history.clear();
                    }
                    else if ((Boolean)resetPending.getValue()) {
                        resetPending.setValue(Boolean.FALSE);
                    }
                    else if (history.contains((Page)stateHolder2.getValue())) {
                        while (ListOps.removeLast(history) != (Page)stateHolder2.getValue()) {}
                    }
                    else if ((Page)stateHolder3.getValue() != none && (Page)stateHolder3.getValue() != (Page)stateHolder2.getValue()) {
                        history.add((Page)stateHolder3.getValue());
                    }
                    // The current page is recorded as the previous page in every case, ready for
                    // the next change.
                    stateHolder3.setValue((Page)stateHolder2.getValue());
                    return unit;
                }
                case 5: {
                    ResultCheck.throwOnFailure(o);
                    final State stateHolder4 = (MutableState)this.first;
                    final Set syncCollectionNames3 = GroupMapKt.SyncCollectionNames;
                    final org.maplibre.android.maps.l l = (org.maplibre.android.maps.l)stateHolder4.getValue();
                    if (l != null) {
                        final FeatureSourceWriter layerUpdater = (FeatureSourceWriter)this.scope;
                        final Iterable iterable = (List)((MutableState)this.second).getValue();
                        final ArrayList<KeyData> list = new ArrayList<KeyData>();
                        // Trackers missing either coordinate are dropped, because Point.fromLngLat
                        // needs both values.
                        for (final Object next : iterable) {
                            final KeyData candidate = (KeyData)next;
                            if (candidate.latitude != null && candidate.longitude != null) {
                                list.add(candidate);
                            }
                        }
                        final State stateHolder5 = (MutableState)this.third;
                        final ArrayList<Feature> list2 = new ArrayList<Feature>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (final KeyData keyData : list) {
                            final Double longitude = keyData.longitude;
                            final String b4 = keyData.name;
                            final double doubleValue = longitude;
                            final Double latitude = keyData.latitude;
                            final Feature fromGeometry = Feature.fromGeometry(Point.fromLngLat(doubleValue, latitude.doubleValue()));
                            fromGeometry.addStringProperty("node", String.valueOf(keyData.nodeId));
                            fromGeometry.addStringProperty("color", keyData.color);
                            // The initial is the first character of the name, upper-cased with
                            // Locale.ROOT so the result does not depend on the device language. An
                            // empty name gives an empty initial.
                            final String s4 = StringUtils.take(1, b4).toUpperCase(Locale.ROOT);
                            s4.getClass();
                            fromGeometry.addStringProperty("initial", s4);
                            String o2;
                            // The label suffix is chosen in order: a "finding GPS" note when
                            // isFindingGps holds for the time in the third state; otherwise the
                            // elapsed time since lastSeenAt; otherwise nothing.
                            if (keyData.isFindingGps(((Number)stateHolder5.getValue()).longValue())) {
                                o2 = " \u00b7 finding GPS";
                            }
                            else {
                                final Number f2 = keyData.lastSeenAt;
                                if (f2 != null) {
                                    final long longValue = f2.longValue();
                                    // The elapsed time is clamped at zero, so a lastSeenAt later
                                    // than the time value never gives a negative duration. For
                                    // example, time 100000 and lastSeenAt 40000 pass 60000 to the
                                    // formatter.
                                    o2 = " \u00b7 ".concat(StringUtils.concat(DurationFormatter.format(Math.max(0L, ((Number)stateHolder5.getValue()).longValue() - longValue)), " ago"));
                                }
                                else {
                                    o2 = "";
                                }
                            }
                            fromGeometry.addStringProperty("label", b4.concat(o2));
                            list2.add(fromGeometry);
                        }
                        // Every eligible tracker is written to the "trackers" source in one call.
                        // An empty list still sends an empty update.
                        layerUpdater.update(l, "trackers", list2);
                    }
                    return unit;
                }
                case 6: {
                    final State stateHolder6 = (State)this.first;
                    ResultCheck.throwOnFailure(o);
                    final State stateHolder7 = (MutableState)this.scope;
                    final Set syncCollectionNames4 = GroupMapKt.SyncCollectionNames;
                    final org.maplibre.android.maps.l l2 = (org.maplibre.android.maps.l)stateHolder7.getValue();
                    if (l2 != null) {
                        // The bearing lines are redrawn only when the "bearings" source exists.
                        // The fixes layer below is updated even when it does not.
                        final GeoJsonSource find = GroupMapKt.findGeoJsonSource(l2, "bearings");
                        if (find != null) {
                            Iterable value;
                            // When the gate state is not set, both layers receive empty
                            // collections, which clears anything drawn before.
                            if (GroupMapKt.isStateSet(stateHolder6)) {
                                value = (List)((State)this.second).getValue();
                            }
                            else {
                                value = emptyList;
                            }
                            final ArrayList<Feature> list3 = new ArrayList<Feature>(CollectionsKt.collectionSizeOrDefault(value, 10));
                            final Iterator iterator3 = value.iterator();
                            while (iterator3.hasNext()) {
                                final Point[] array = new Point[2];
                                final TrackBearing bearing = (TrackBearing)iterator3.next();
                                // destinationPoint returns latitude first and longitude second.
                                // Point.fromLngLat takes longitude first, which is why the pair is
                                // swapped below.
                                final Pair destinationPoint = GeoUtils.destinationPoint(bearing.latitude, bearing.longitude, bearing.bearing);
                                final double doubleValue3 = ((Number)destinationPoint.getFirst()).doubleValue();
                                final double doubleValue4 = ((Number)destinationPoint.getSecond()).doubleValue();
                                array[0] = Point.fromLngLat(bearing.longitude, bearing.latitude);
                                // Each bearing becomes a two-point line from the observer's
                                // position to the projected point along the bearing.
                                array[1] = Point.fromLngLat(doubleValue4, doubleValue3);
                                list3.add(Feature.fromGeometry(LineString.fromLngLats(ListFactory.listOf(array))));
                            }
                            find.setGeoJson(FeatureCollection.fromFeatures(list3));
                        }
                        Iterable iterable2 = emptyList;
                        if (GroupMapKt.isStateSet(stateHolder6)) {
                            iterable2 = (List)((MutableState)this.third).getValue();
                        }
                        final ArrayList<Feature> list4 = new ArrayList<Feature>();
                        for (final Object next : iterable2) {
                            final Pair pair = (Pair)next;
                            final BearingTarget target = (BearingTarget)pair.getFirst();
                            final TriangulationResult fix = (TriangulationResult)pair.getSecond();
                            Feature fromGeometry2;
                            // Targets without a triangulated fix are skipped. Each remaining fix
                            // becomes a point carrying its id, a name prefixed with a target
                            // emoji, and a fixed size property r of 14.
                            if (fix == null) {
                                fromGeometry2 = null;
                            }
                            else {
                                fromGeometry2 = Feature.fromGeometry(Point.fromLngLat(fix.longitude, fix.latitude));
                                fromGeometry2.addStringProperty("id", target.id);
                                fromGeometry2.addStringProperty("name", "\ud83c\udfaf ".concat(target.name));
                                fromGeometry2.addNumberProperty("r", (Number)new Float(14.0f));
                            }
                            if (fromGeometry2 != null) {
                                list4.add(fromGeometry2);
                            }
                        }
                        final FeatureCollection collection = FeatureCollection.fromFeatures(list4);
                        collection.getClass();
                        GroupMapKt.updateGeoJsonSource(l2, "bearing-fixes", collection);
                    }
                    return unit;
                }
                case 7: {
                    ResultCheck.throwOnFailure(o);
                    final State stateHolder8 = (MutableState)this.first;
                    final Set syncCollectionNames5 = GroupMapKt.SyncCollectionNames;
                    final org.maplibre.android.maps.l l3 = (org.maplibre.android.maps.l)stateHolder8.getValue();
                    if (l3 != null) {
                        Iterable concat2 = emptyList;
                        // With the flag in the second state true, the coverage layer is given no
                        // lines, so it is cleared instead of being left stale.
                        if (!(Boolean)((MutableState)this.second).getValue()) {
                            TileId.Companion.getClass();
                            final Set set = (Set)this.scope;
                            set.getClass();
                            final Iterable iterable3 = (Iterable)set;
                            final ArrayList list5 = new ArrayList();
                            // For each tile, an edge is emitted only on a side whose neighbour is
                            // missing, so tiles that touch share no inner lines. For example, the
                            // set {(0,0), (1,0)} gives (0,0) its upper, lower and west edges and
                            // (1,0) its upper, lower and east edges, which outline the pair as one
                            // rectangle.
                            for (final Object next : iterable3) {
                                final TileId tileId = (TileId)next;
                                final ListBuilder d = ListFactory.newBuilder();
                                final int x = tileId.x;
                                final int y = tileId.y;
                                // An outline edge is drawn on every side that has no neighbouring tile.
                                if (!set.contains(new TileId(x, y + 1))) {
                                    final Pair[] pairs = new Pair[2];
                                    pairs[0] = new Pair(tileId.westLongitude(), tileId.upperLatitude());
                                    pairs[1] = new Pair(tileId.eastLongitude(), tileId.upperLatitude());
                                    d.add(ListFactory.listOf(pairs));
                                }
                                // Each edge is a pair of (longitude, latitude) corners. The west
                                // and east edges run from the lower latitude to the upper
                                // latitude.
                                if (!set.contains(new TileId(x, y - 1))) {
                                    final Pair[] pairs = new Pair[2];
                                    pairs[0] = new Pair(tileId.westLongitude(), tileId.lowerLatitude());
                                    pairs[1] = new Pair(tileId.eastLongitude(), tileId.lowerLatitude());
                                    d.add(ListFactory.listOf(pairs));
                                }
                                if (!set.contains(new TileId(x - 1, y))) {
                                    final Pair[] pairs = new Pair[2];
                                    pairs[0] = new Pair(tileId.westLongitude(), tileId.lowerLatitude());
                                    pairs[1] = new Pair(tileId.westLongitude(), tileId.upperLatitude());
                                    d.add(ListFactory.listOf(pairs));
                                }
                                if (!set.contains(new TileId(x + 1, y))) {
                                    final Pair[] pairs = new Pair[2];
                                    pairs[0] = new Pair(tileId.eastLongitude(), tileId.lowerLatitude());
                                    pairs[1] = new Pair(tileId.eastLongitude(), tileId.upperLatitude());
                                    d.add(ListFactory.listOf(pairs));
                                }
                                ListOps.addAll(ListFactory.build(d), list5);
                            }
                            // The corner pairs are converted to Points. Longitude comes first,
                            // matching the order in which the pairs were built.
                            final ArrayList list6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
                            for (final Object next : list5) {
                                final Iterable iterable4 = (List)next;
                                final ArrayList list7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                                for (final Object element : iterable4) {
                                    final Pair pair2 = (Pair)element;
                                    list7.add(Point.fromLngLat(((Number)pair2.getFirst()).doubleValue(), ((Number)pair2.getSecond()).doubleValue()));
                                }
                                list6.add(list7);
                            }
                            final Iterable iterable5 = (List)((MutableState)this.third).getValue();
                            final ArrayList list8 = new ArrayList();
                            // Regions whose names parse as grid cells are excluded. Regions
                            // without a bounding box are dropped in the next step.
                            for (final Object next2 : iterable5) {
                                final RegionInfo regionInfo = (RegionInfo)next2;
                                TileId.Companion.getClass();
                                if (CreationKey.parseGridCell(regionInfo.name) == null) {
                                    list8.add(next2);
                                }
                            }
                            final ArrayList list9 = new ArrayList();
                            for (final Object next3 : list8) {
                                final BoundingBox bbox = ((RegionInfo)next3).bbox;
                                if (bbox != null) {
                                    list9.add(bbox);
                                }
                            }
                            final ArrayList list10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list9, 10));
                            for (final Object next4 : list9) {
                                final Point[] points = new Point[5];
                                final BoundingBox box = (BoundingBox)next4;
                                final double lon1 = box.lon1;
                                final double lat2 = box.lat2;
                                final double lon2 = box.lon2;
                                final double lat1 = box.lat1;
                                points[0] = Point.fromLngLat(lon1, lat1);
                                points[1] = Point.fromLngLat(lon2, lat1);
                                points[2] = Point.fromLngLat(lon2, lat2);
                                points[3] = Point.fromLngLat(lon1, lat2);
                                // The fifth point repeats the first, so each box is drawn as a
                                // closed rectangle ring.
                                points[4] = Point.fromLngLat(lon1, lat1);
                                list10.add(ListFactory.listOf(points));
                            }
                            // Tile edges come first, followed by region boxes, and each entry
                            // becomes its own line feature.
                            concat2 = FirstKt.concat(list6, list10);
                        }
                        // Without a "map-coverage" source the computed lines are discarded.
                        final GeoJsonSource find2 = GroupMapKt.findGeoJsonSource(l3, "map-coverage");
                        if (find2 != null) {
                            final ArrayList<Feature> list11 = new ArrayList<Feature>(CollectionsKt.collectionSizeOrDefault(concat2, 10));
                            for (final Object next : concat2) {
                                list11.add(Feature.fromGeometry(LineString.fromLngLats((List)next)));
                            }
                            find2.setGeoJson(FeatureCollection.fromFeatures(list11));
                        }
                    }
                    return unit;
                }
                default: {
                    final CoroutineScope coroutineScope4 = (CoroutineScope)this.scope;
                    ResultCheck.throwOnFailure(o);
                    final UdpMeshLink udpMeshLink = (UdpMeshLink)this.first;
                    final long currentTimeMillis = System.currentTimeMillis();
                    // The broadcast address list is refreshed at most every 30 seconds.
                    if (currentTimeMillis - udpMeshLink.lastSend > 30000L) {
                        Object o3;
                        try {
                            // Only interfaces that are up, not loopback and not virtual are used.
                            // Any failure while enumerating them is caught as a whole and leaves
                            // no interface addresses.
                            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                            networkInterfaces.getClass();
                            final ArrayList<NetworkInterface> iterable7 = Collections.list(networkInterfaces);
                            iterable7.getClass();
                            final ArrayList<NetworkInterface> list12 = new ArrayList<NetworkInterface>();
                            for (final NetworkInterface networkInterface : iterable7) {
                                if (networkInterface.isUp() && !networkInterface.isLoopback() && !networkInterface.isVirtual()) {
                                    list12.add(networkInterface);
                                }
                            }
                            final ArrayList<InetAddress> broadcasts = new ArrayList<InetAddress>();
                            o3 = broadcasts;
                            for (final NetworkInterface networkInterface2 : list12) {
                                final List<InterfaceAddress> interfaceAddresses = networkInterface2.getInterfaceAddresses();
                                interfaceAddresses.getClass();
                                final ArrayList<InetAddress> list13 = new ArrayList<InetAddress>();
                                for (final InterfaceAddress interfaceAddress : interfaceAddresses) {
                                    // getBroadcast returns null for addresses without a broadcast
                                    // address, such as IPv6 ones, so those are skipped.
                                    final InetAddress broadcast = interfaceAddress.getBroadcast();
                                    if (broadcast != null) {
                                        list13.add(broadcast);
                                    }
                                }
                                ListOps.addAll(list13, broadcasts);
                            }
                        }
                        catch (final Throwable t) {
                            o3 = new Failure(t);
                        }
                        // Interface broadcasts are used only when enumeration succeeded and
                        // useInterfaceBroadcasts allows it. The configured broadcast address is
                        // always appended, and duplicates are removed, so the list holds at least
                        // one entry. A failure to resolve that address propagates out of the task.
                        udpMeshLink.sendRequests = FirstKt.distinct(FirstKt.append((Collection)(!(o3 instanceof Failure) && UdpMeshLink.useInterfaceBroadcasts() ? o3 : emptyList), InetAddress.getByName(UdpMeshLink.broadcastAddress())));
                        // lastSend records the time of this address refresh; it is not updated by
                        // the sends below.
                        udpMeshLink.lastSend = currentTimeMillis;
                    }
                    final Iterable iterable9 = udpMeshLink.sendRequests;
                    final DatagramSocket datagramSocket = (DatagramSocket)this.second;
                    final byte[] b5 = (byte[])this.third;
                    final ArrayList<Boolean> list14 = new ArrayList<Boolean>(CollectionsKt.collectionSizeOrDefault(iterable9, 10));
                    for (final Object next : iterable9) {
                        final InetAddress inetAddress = (InetAddress)next;
                        Object f3;
                        try {
                            final int length = b5.length;
                            // The payload goes in full to each cached address on UDP port 47811.
                            datagramSocket.send(new DatagramPacket(b5, length, inetAddress, 47811));
                            f3 = unit;
                        }
                        catch (final Throwable t) {
                            f3 = new Failure(t);
                        }
                        // A failed send is printed to standard error and counted as false, and the
                        // loop goes on to the remaining addresses.
                        final Throwable a2 = ResultUtils.exceptionOrNull(f3);
                        if (a2 != null) {
                            System.err.println("UdpMeshLink send to " + inetAddress + ": " + a2);
                        }
                        list14.add(Boolean.valueOf(!(f3 instanceof Failure)));
                    }
                    // The result is true when at least one send succeeded, and false when every
                    // send failed or no address was tried.
                    boolean b = false;
                    if (!list14.isEmpty()) {
                        for (final Boolean b6 : list14) {
                            if (b6) {
                                b = true;
                                break;
                            }
                        }
                    }
                    return b;
                }
            }
        }
        catch (final Throwable t) {
            // The exception type is erased by rethrow, so the original throwable, checked or not,
            // reaches the caller as is.
            throw rethrow(t);
        }
    }

    /**
     * Used by variants 0, 1, 2 and the default. scope is left unset here and assigned by s.
     */
    public MapSyncCoroutine(final Object first, final Object second, final Object third, final Continuation continuation, final byte b) {
        super(2, continuation);
        this.switchId = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by variants 3 to 7, where scope is itself a captured input rather than the coroutine
     * scope.
     */
    public MapSyncCoroutine(final Object scope, final State first, final State second, final MutableState third, final Continuation continuation, final byte b) {
        super(2, continuation);
        this.switchId = b;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return s(completion, value);
    }

    /**
     * Builds a new instance that carries the same captured values and switchId with the given
     * continuation. Only variants 0, 1, 2 and the default store the scope argument.
     */
    public final Continuation s(final Continuation continuation, final Object scope) {
        MapSyncCoroutine o;
        switch (this.switchId) {
            case 0: {
                o = new MapSyncCoroutine((SyncController)this.first, (SyncStore)this.second, (TrackRecorder)this.third, continuation, (byte)0);
                o.scope = scope;
                return o;
            }
            case 1: {
                o = new MapSyncCoroutine((GroupSettings)this.first, (GroupInvite)this.second, (String)this.third, continuation, (byte)1);
                o.scope = scope;
                return o;
            }
            case 2: {
                o = new MapSyncCoroutine((RadioLink)this.first, (NetworkHolder)this.second, (GroupSession)this.third, continuation, (byte)2);
                o.scope = scope;
                return o;
            }
            // Variants 3 to 7 copy their own scope field and ignore the argument passed in.
            case 3: {
                return new MapSyncCoroutine((String)this.scope, (MutableState)this.first, (MutableState)this.second, (MutableState)this.third, continuation, (byte)3);
            }
            case 4: {
                return new MapSyncCoroutine((List)this.scope, (MutableState)this.first, (MutableState)this.second, (MutableState)this.third, continuation, (byte)4);
            }
            case 5: {
                return new MapSyncCoroutine((FeatureSourceWriter)this.scope, (MutableState)this.first, (MutableState)this.second, (MutableState)this.third, continuation, (byte)5);
            }
            case 6: {
                return new MapSyncCoroutine((MutableState)this.scope, (State)this.first, (State)this.second, (MutableState)this.third, continuation, (byte)6);
            }
            case 7: {
                return new MapSyncCoroutine((Set)this.scope, (MutableState)this.first, (MutableState)this.second, (MutableState)this.third, continuation, (byte)7);
            }
            default: {
                o = new MapSyncCoroutine((UdpMeshLink)this.first, (DatagramSocket)this.second, (byte[])this.third, continuation, (byte)8);
                o.scope = scope;
                return o;
            }
        }
    }

    /**
     * The unchecked generic cast lets any throwable, checked or not, be thrown without being
     * declared. The method never returns normally, and its return type only lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
