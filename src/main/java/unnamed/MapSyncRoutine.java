/*
 * Runs one of nine small suspend bodies picked by $id, most of which push Compose state into a map
 * style, a web view, a drag handler or the map downloader. invoke passes to h, which calls s to
 * build a fresh instance bound to the new continuation and carrying the same captured values, then
 * runs that instance's u with the Unit value. Each body reads its captured values from L$0, L$1
 * and L$2, whose meaning differs per $id, so s must put every value back into the slot u reads for
 * that $id. Bodies 1 and 7 also receive the coroutine scope in L$0 after construction.
 */
package unnamed;

import kotlin.Result.Failure;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import java.util.Set;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.MutableState;

// One coroutine body per $id; the fields hold the values each body captured.
public final class MapSyncRoutine extends mw2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the body in h, s and u: values 0 to 7 each have their own case, and any other value (s
     * passes 8) takes the default case.
     */
    public final byte $id;
    /**
     * Not final because bodies 1 and 7 get the coroutine scope stored here after the constructor
     * has run.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;

    /**
     * Builds body 5 only, and the slots are swapped: the first state goes to L$2 and the second to
     * L$0, which is where u case 5 reads the style state and the item list.
     */
    public MapSyncRoutine(MutableState mutableState, MutableState mutableState2, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$id = (byte) 5;
        this.L$2 = mutableState;
        this.L$0 = mutableState2;
        this.L$1 = stateHolder;
    }

    /**
     * Java overload choice keeps the slots stable: when s passes a MutableState and then a State,
     * this more specific constructor wins over the all-Object one. It puts them in L$2 and L$1,
     * the same slots the all-Object one would use for its third and second arguments.
     */
    public MapSyncRoutine(Object obj, MutableState mutableState, State stateHolder, Continuation continuation, byte b) {
        super(2, continuation);
        this.$id = b;
        this.L$0 = obj;
        this.L$2 = mutableState;
        this.L$1 = stateHolder;
    }

    /**
     * Used by bodies 1 and 7, which leave L$0 null until s stores the scope there.
     */
    public MapSyncRoutine(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.$id = b;
        this.L$1 = obj;
        this.L$2 = obj2;
    }

    public MapSyncRoutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.$id = b;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return h(obj, obj2);
    }

    /**
     * Every case does the same thing: the second argument is taken as the continuation and the
     * first as the scope. A fresh copy is built from them and its body is run at once.
     */
    public final Object h(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 1:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 2:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 3:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 4:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 5:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 6:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            case 7:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
            default:
                return ((MapSyncRoutine) s((Continuation) obj2, (CoroutineScope) obj)).u(la3.a);
        }
    }

    /**
     * Copies the captured values into a new instance tied to continuation. Only bodies 1 and 7
     * keep obj, the scope, by assigning it to L$0 after construction.
     */
    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        byte b = this.$id;
        Object obj2 = this.L$2;
        Object obj3 = this.L$1;
        switch (b) {
            case 0:
                return new MapSyncRoutine((String) this.L$0, (State) obj3, (MutableState) obj2, continuation, (byte) 0);
            case 1:
                MapSyncRoutine mapSyncRoutine = new MapSyncRoutine((PointerInputScope) obj3, (TextDragObserver) obj2, continuation, (byte) 1);
                mapSyncRoutine.L$0 = obj;
                return mapSyncRoutine;
            case 2:
                return new MapSyncRoutine((org.maplibre.android.maps.j) this.L$0, (MutableState) obj2, (MutableState) obj3, continuation, (byte) 2);
            case 3:
                return new MapSyncRoutine((Point) this.L$0, (MutableState) obj2, (State) obj3, continuation, (byte) 3);
            case 4:
                return new MapSyncRoutine((FeatureSourceWriter) this.L$0, (MutableState) obj2, (MutableState) obj3, continuation, (byte) 4);
            case 5:
                return new MapSyncRoutine((MutableState) obj2, (MutableState) this.L$0, (State) obj3, continuation);
            case 6:
                return new MapSyncRoutine((Set) this.L$0, (MapViewModel) obj3, (Set) obj2, continuation, (byte) 6);
            case 7:
                MapSyncRoutine mapSyncRoutine2 = new MapSyncRoutine((dd0) obj3, (List) obj2, continuation, (byte) 7);
                mapSyncRoutine2.L$0 = obj;
                return mapSyncRoutine2;
            default:
                return new MapSyncRoutine((String) this.L$0, (MutableState) obj2, (MutableState) obj3, continuation, (byte) 8);
        }
    }

    /**
     * Runs the chosen body once. It returns the Unit value in most cases. Case 1 returns what
     * pt3.d gives back, and case 7 returns the call's result or null.
     */
    @Override
    public final Object u(Object obj) {
        byte b = this.$id;
        Object obj2 = null;
        Unit unit = la3.a;
        Object obj3 = this.L$2;
        Object obj4 = this.L$1;
        switch (b) {
            case 0:
                rk3.k(obj);
                // Copies the captured string into the state only while the flag state holds true;
                // otherwise nothing changes.
                if (((Boolean) ((State) obj4).getValue()).booleanValue()) {
                    ((MutableState) obj3).setValue((String) this.L$0);
                }
                return unit;
            case 1:
                rk3.k(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                PointerInputScope primary = (PointerInputScope) obj4;
                TextDragObserver secondary = (TextDragObserver) obj3;
                // The press and drag loops run side by side in one launched job.
                return pt3.d(coroutineScope, null, new DragObserverTask(primary, secondary, null), 1);
            case 2:
                rk3.k(obj);
                org.maplibre.android.maps.j mapView = (org.maplibre.android.maps.j) this.L$0;
                MutableState onMapReady = (MutableState) obj3;
                MutableState mapState = (MutableState) obj4;
                // The handler carries both states so that a map which loads later ends up in the
                // same two places as an already loaded one.
                MapReadyHandler readyHandler = new MapReadyHandler(onMapReady, mapState);
                org.maplibre.android.maps.f loadedMap = mapView.j;
                // With no loaded map yet, the handler is queued on mapView.g.a for later.
                // Otherwise the callback held in onMapReady gets the map at once, and the map
                // state is set.
                if (loadedMap == null) {
                    mapView.g.a.add(readyHandler);
                } else {
                    Set set = GroupMapKt.SyncCollectionNames;
                    ((jn0) onMapReady.getValue()).k(loadedMap);
                    mapState.setValue(loadedMap);
                }
                return unit;
            case 3:
                Point point = (Point) this.L$0;
                rk3.k(obj);
                Set set2 = GroupMapKt.SyncCollectionNames;
                // Nothing is drawn until a style is loaded. Each source is also skipped on its own
                // if the style lacks it.
                org.maplibre.android.maps.l style = (org.maplibre.android.maps.l) ((MutableState) obj3).getValue();
                if (style != null) {
                    Feature fromGeometry = point != null ? Feature.fromGeometry(point) : null;
                    GpsLocation gpsLocation = (GpsLocation) ((State) obj4).getValue();
                    GeoJsonSource findGeoJsonSource = GroupMapKt.findGeoJsonSource(style, "selected-waypoint");
                    if (findGeoJsonSource != null) {
                        // A null point leaves a null entry, which filterNotNull drops as the shown code
                        // assumes, clearing the selected-waypoint source.
                        FeatureCollection fromFeatures = FeatureCollection.fromFeatures(ArraysKt.filterNotNull(new Feature[]{fromGeometry}));
                        fromFeatures.getClass();
                        findGeoJsonSource.b(fromFeatures);
                    }
                    GeoJsonSource findGeoJsonSource2 = GroupMapKt.findGeoJsonSource(style, "measure-line");
                    if (findGeoJsonSource2 != null) {
                        Feature measureLine = null;
                        // The line needs both ends. For example, a waypoint with no GPS fix still
                        // shows the point but clears measure-line.
                        if (point != null && gpsLocation != null) {
                            measureLine = Feature.fromGeometry(LineString.fromLngLats(ArraysKt.asList(new Point[]{Point.fromLngLat(gpsLocation.longitude, gpsLocation.latitude), point})));
                        }
                        FeatureCollection fromFeatures2 = FeatureCollection.fromFeatures(ArraysKt.filterNotNull(new Feature[]{measureLine}));
                        fromFeatures2.getClass();
                        findGeoJsonSource2.b(fromFeatures2);
                    }
                }
                return unit;
            case 4:
                rk3.k(obj);
                Set set3 = GroupMapKt.SyncCollectionNames;
                org.maplibre.android.maps.l style2 = (org.maplibre.android.maps.l) ((MutableState) obj3).getValue();
                if (style2 != null) {
                    FeatureSourceWriter updater = (FeatureSourceWriter) this.L$0;
                    // Turns each list item into one point feature for the people source.
                    Iterable<ListItem> iterable = (List) ((MutableState) obj4).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (ListItem listItem : iterable) {
                        GpsLocation location = listItem.location;
                        String name = listItem.name;
                        Feature feature;
                        // Items with no location give no feature and are dropped below.
                        if (location == null) {
                            feature = null;
                        } else {
                            feature = Feature.fromGeometry(Point.fromLngLat(location.longitude, location.latitude));
                            feature.addStringProperty("id", listItem.id);
                            feature.addStringProperty("color", ColorHexKt.toHex(listItem.color));
                            // Only the first character is kept and upper-cased with the root
                            // locale, so an empty name gives an empty initial.
                            String initial = StringsKt.take(name, 1).toUpperCase(Locale.ROOT);
                            initial.getClass();
                            feature.addStringProperty("initial", initial);
                            Number age = listItem.ageMillis;
                            String ageLabel;
                            if (age != null) {
                                long millis = age.longValue();
                                // Integer division truncates. For example, 45000 ms gives "now",
                                // 150000 gives 150000/60000 = "2m", 3599999 gives "59m", and
                                // 7200000 gives "2h".
                                ageLabel = millis < 60000L ? "now"
                                        : millis < 3600000L ? millis / 60000L + "m"
                                        : millis / 3600000L + "h";
                            } else {
                                ageLabel = "?";
                            }
                            feature.addStringProperty("label",
                                    new StringBuilder(name).append(" \u00b7 ").append(ageLabel).toString());
                        }
                        if (feature != null) {
                            arrayList.add(feature);
                        }
                    }
                    // Passed even when the list is empty, so a list without located items still
                    // reaches the writer.
                    updater.update(style2, "people", arrayList);
                }
                return unit;
            case 5:
                rk3.k(obj);
                Set set4 = GroupMapKt.SyncCollectionNames;
                org.maplibre.android.maps.l style3 = (org.maplibre.android.maps.l) ((MutableState) obj3).getValue();
                if (style3 != null) {
                    Iterable<ListItem> iterable2 = (List) ((MutableState) this.L$0).getValue();
                    int d = cm1.d(qv.o(iterable2, 10));
                    // The id-to-colour map's starting capacity never goes below 16.
                    if (d < 16) {
                        d = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(d);
                    for (ListItem listItem2 : iterable2) {
                        // If ids repeat, the later item's colour replaces the earlier one.
                        linkedHashMap.put(listItem2.id, ColorHexKt.toHex(listItem2.color));
                    }
                    GeoJsonSource findGeoJsonSource3 = GroupMapKt.findGeoJsonSource(style3, "people-tracks");
                    if (findGeoJsonSource3 != null) {
                        Map map = (Map) ((State) obj4).getValue();
                        ArrayList arrayList2 = new ArrayList();
                        // One track feature per map entry, keyed by the same id used in the colour
                        // map.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str = (String) entry.getKey();
                            List list = (List) entry.getValue();
                            Feature track = null;
                            // A track needs at least two fixes. An entry with zero or one fix
                            // gives no line.
                            if (list.size() >= 2) {
                                ArrayList arrayList3 = new ArrayList(qv.o(list, 10));
                                for (GpsLocation gpsLocation2 : (List<GpsLocation>) list) {
                                    arrayList3.add(Point.fromLngLat(gpsLocation2.longitude, gpsLocation2.latitude));
                                }
                                track = Feature.fromGeometry(LineString.fromLngLats(arrayList3));
                                String str2 = (String) linkedHashMap.get(str);
                                // Tracks whose id is not in the current item list get this fixed
                                // fallback colour.
                                if (str2 == null) {
                                    str2 = "#757575";
                                }
                                track.addStringProperty("color", str2);
                            }
                            if (track != null) {
                                arrayList2.add(track);
                            }
                        }
                        // The whole source is replaced on every run, so tracks missing from the
                        // map disappear.
                        findGeoJsonSource3.b(FeatureCollection.fromFeatures(arrayList2));
                    }
                }
                return unit;
            case 6:
                rk3.k(obj);
                // Both enqueue calls go through the app's one downloader. The already-downloaded
                // set is passed first with true, and the new cells follow with false.
                MapViewModel viewModel = (MapViewModel) obj4;
                MapDownloader downloader = viewModel.app.getMapDownloader();
                // The chosen cells already on the phone (L$0) are built again; the new ones in
                // L$2 join the queue.
                downloader.enqueueWorld((Set<TileId>) this.L$0, true);
                downloader.enqueueWorld((Collection<TileId>) obj3, false);
                return unit;
            case 7:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                rk3.k(obj);
                dd0 receiver = (dd0) obj4;
                List list2 = (List) obj3;
                // A thrown error is caught and becomes a Failure. Both that and a returned Failure
                // end as null, so the caller sees either the value or null.
                try {
                    obj = dd0.j(receiver, list2);
                } catch (Throwable th) {
                    obj = new Failure(th);
                }
                if (!(obj instanceof Failure)) {
                    obj2 = obj;
                }
                return obj2;
            default:
                rk3.k(obj);
                // Runs only while the flag state is true and a web view exists.
                if (((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                    WebView webView = (WebView) ((MutableState) obj4).getValue();
                    if (webView != null) {
                        // The captured string is put into the script text as it is. For example, a
                        // value of 42 runs update(42).
                        webView.evaluateJavascript("update(" + ((String) this.L$0) + ")", null);
                    }
                }
                return unit;
        }
    }
}
