/*
 * Pushes the current places or sketches onto a map as GeoJSON whenever this suspend block runs.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs its
 * invokeSuspend. That copy reads the map from mapState and the flag from sketchFilter at that
 * moment, so each run reflects the latest state values. The body never suspends: it builds all
 * features in one pass, replaces the source contents and returns Unit. In the sketch mode the line
 * source is written before the label source, so a failure while building labels still leaves the
 * lines updated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Suspend block that writes map overlay data into GeoJSON sources.
 *
 * <p>Mode 0 writes the places as point features to the "group-places" source. Any other
 * mode writes the sketch strokes as line features to the "sketches" source and one label
 * point per sketch to the "sketch-labels" source. When the visibility state is false the
 * sources are filled from an empty collection.</p>
 */
public final class MapOverlaySyncCoroutine extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final byte mode;
    /**
     * Elements are cast to GroupPlace in mode 0 and to SketchItem otherwise, so an element of the
     * other type throws ClassCastException while features are built.
     */
    public final List places;
    /**
     * A null value makes invokeSuspend return without touching any source.
     */
    public final MutableState mapState;
    /**
     * Unboxed with booleanValue(), so it must hold a non-null Boolean.
     */
    public final State sketchFilter;


    public MapOverlaySyncCoroutine(
            final List places,
            final MutableState mapState,
            final State sketchFilter,
            final Continuation continuation,
            final byte zero
    ) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        mode = zero;
        this.places = places;
        this.mapState = mapState;
        this.sketchFilter = sketchFilter;
    }

    @Override
    public final Object invoke(Object new0, Object new1) {
        final byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) new0;
        Continuation continuation = (Continuation) new1;
        switch (mode) {
            case 0:
                ((MapOverlaySyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((MapOverlaySyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object obj) {
        // Mode 0 stays 0 and every other mode becomes 1; obj is ignored, and the copy holds the
        // same list and state objects, not copies of them.
        switch ((int) mode) {
            case 0:
                final State sketchFilter = this.sketchFilter;
                return new MapOverlaySyncCoroutine(places, mapState, sketchFilter, continuation, (byte) 0);
            default:
                final State sketchFilter1 = this.sketchFilter;
                return new MapOverlaySyncCoroutine(places, mapState, sketchFilter1, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        byte mode = this.mode;
        // Both modes start from this shared empty collection; only a true sketchFilter swaps in
        // the captured list.
        Iterable places = EmptyCollections.EMPTY;
        final List places2 = this.places;
        final State sketchFilter = this.sketchFilter;
        final State mapState = this.mapState;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ResultCheck.throwOnFailure($result);
                final Set syncCollectionNames = GroupMapKt.SyncCollectionNames;
                final org.maplibre.android.maps.l map = (org.maplibre.android.maps.l) mapState.getValue();
                if (map != null) {
                    if (((Boolean) sketchFilter.getValue()).booleanValue()) {
                        places = places2;
                    }
                    final Iterable iterable = places;
                    final ArrayList<Feature> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (final GroupPlace place : (Iterable<GroupPlace>) iterable) {
                        // GeoJSON takes longitude first: a place at latitude 46.5, longitude 7.9
                        // becomes the point (7.9, 46.5).
                        final Feature fromGeometry = Feature.fromGeometry(Point.fromLngLat(place.longitude, place.latitude));
                        fromGeometry.addStringProperty("id", place.placeId);
                        fromGeometry.addStringProperty("name", place.name);
                        list.add(fromGeometry);
                    }
                    final FeatureCollection fromFeatures = FeatureCollection.fromFeatures(list);
                    // getClass() throws NullPointerException if fromFeatures gave null, before the
                    // source is updated.
                    fromFeatures.getClass();
                    // Mode 0 hands the whole collection to GroupMapKt.updateGeoJsonSource by name,
                    // while the sketch mode looks sources up itself and skips missing ones.
                    GroupMapKt.updateGeoJsonSource(map, "group-places", fromFeatures);
                }
                return unit;
            default:
                ResultCheck.throwOnFailure($result);
                final Set syncCollectionNames3 = GroupMapKt.SyncCollectionNames;
                final org.maplibre.android.maps.l map3 = (org.maplibre.android.maps.l) mapState.getValue();
                if (map3 != null) {
                    if (((Boolean) sketchFilter.getValue()).booleanValue()) {
                        places = places2;
                    }
                    // A missing "sketches" source skips only the lines; labels are still written
                    // below.
                    final GeoJsonSource findGeoJsonSource = GroupMapKt.findGeoJsonSource(map3, "sketches");
                    if (findGeoJsonSource != null) {
                        final ArrayList<Feature> list2 = new ArrayList<Feature>();
                        // Each stroke becomes its own LineString feature tagged with the item's
                        // id, so an item with three strokes yields three features sharing one id.
                        for (final SketchItem sketchItem : (Iterable<SketchItem>) places) {
                            final Iterable strokes = sketchItem.sketch.strokes;
                            final ArrayList list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
                            for (final List list4 : (Iterable<List>) strokes) {
                                final ArrayList<Point> list5 = new ArrayList<Point>(CollectionsKt.collectionSizeOrDefault(list4, 10));
                                for (final LatLngPoint latLngPoint : (Iterable<LatLngPoint>) list4) {
                                    list5.add(Point.fromLngLat(latLngPoint.longitude, latLngPoint.latitude));
                                }
                                final Feature fromGeometry2 = Feature.fromGeometry(LineString.fromLngLats(list5));
                                fromGeometry2.addStringProperty("id", sketchItem.id);
                                list3.add(fromGeometry2);
                            }
                            ListUtils.addAll(list3, list2);
                        }
                        // The source is replaced wholesale, so sketches no longer in the list
                        // vanish from the map.
                        findGeoJsonSource.setGeoJson(FeatureCollection.fromFeatures(list2));
                    }
                    final GeoJsonSource findGeoJsonSource2 = GroupMapKt.findGeoJsonSource(map3, "sketch-labels");
                    if (findGeoJsonSource2 != null) {
                        // One label point per sketch item, presized to the item count.
                        final ArrayList<Feature> list6 = new ArrayList<Feature>(CollectionsKt.collectionSizeOrDefault(places, 10));
                        for (final SketchItem sketchItem2 : (Iterable<SketchItem>) places) {
                            final List<LatLngPoint> flatten = CollectionsKt.flatten(sketchItem2.sketch.strokes);
                            final Iterator<LatLngPoint> iterator2 = flatten.iterator();
                            // An item whose strokes hold no points sends control to Check.fail()
                            // and ends the run before the label source is set, discarding labels
                            // already built.
                            if (!iterator2.hasNext()) {
                                Check.fail();
                                return null;
                            }
                            // The label goes on the point with the greatest latitude.
                            LatLngPoint latLngPoint2 = iterator2.next();
                            if (iterator2.hasNext()) {
                                double maxLatitude = latLngPoint2.latitude;
                                do {
                                    final LatLngPoint latLngPoint3 = iterator2.next();
                                    final double latitude = latLngPoint3.latitude;
                                    // Strict comparison keeps the first of equal maxima: latitudes
                                    // 10, 12, 12 pick the second point; Double.compare also ranks
                                    // NaN above every number, so a NaN latitude wins.
                                    if (Double.compare(maxLatitude, latitude) < 0) {
                                        latLngPoint2 = latLngPoint3;
                                        maxLatitude = latitude;
                                    }
                                } while (iterator2.hasNext());
                            }
                            final LatLngPoint latLngPoint4 = latLngPoint2;
                            final Feature fromGeometry3 = Feature.fromGeometry(Point.fromLngLat(latLngPoint4.longitude, latLngPoint4.latitude));
                            final Sketch sketch = sketchItem2.sketch;
                            final int defaultStyle = SketchStyle.DEFAULT;
                            final String note = sketch.note;
                            // The "Look here" placeholder also passes through
                            // GroupMapKt.sanitizeText, like a real note.
                            String label = StringUtils.isBlank(note) ? "Look here" : note;
                            label = GroupMapKt.sanitizeText(label);
                            fromGeometry3.addStringProperty("note", label);
                            fromGeometry3.addStringProperty("id", sketchItem2.id);
                            list6.add(fromGeometry3);
                        }
                        final FeatureCollection fromFeatures2 = FeatureCollection.fromFeatures(list6);
                        // Like the lines, the label source is replaced in full on each run.
                        findGeoJsonSource2.setGeoJson(fromFeatures2);
                    }
                }
                return unit;
        }
    }

}
