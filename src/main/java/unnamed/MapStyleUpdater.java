/*
 * A coroutine block that runs one of three map-screen updates, picked by the mode byte and run
 * against two MutableState values. Mode 0 copies a search pin into the "search-pin" GeoJSON
 * source, mode 1 sets hillshade exaggeration from the camera tilt, and mode 2 sets a page value
 * once a string is present. The path is always invoke, then create, then invokeSuspend. create
 * builds a new instance that shares the same mode and the same two state objects, so every run
 * reads their current values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.style.layers.HillshadeLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MapStyleUpdater extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the branch in invokeSuspend, and create copies it into each new instance.
     */
    public final byte mode;
    /**
     * What this holds depends on the mode: an l value in modes 0 and 1, and a String in mode 2, as
     * the casts in invokeSuspend show.
     */
    public final MutableState mapState;
    /**
     * Holds a MapState pin in mode 0 and an f value read for the camera in mode 1. Mode 2 writes
     * Page.GROUP into it.
     */
    public final MutableState searchPinState;

    public MapStyleUpdater(MutableState map, MutableState searchPin, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        mapState = map;
        searchPinState = searchPin;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation resumable = (Continuation) continuation;
        // All three branches do the same work: they make a fresh instance through create, run it
        // once with Unit, and return Unit.
        switch (mode) {
            case 0:
                ((MapStyleUpdater) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MapStyleUpdater) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                ((MapStyleUpdater) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte mode = this.mode;
        MutableState searchPin = searchPinState;
        MutableState map = mapState;
        switch (mode) {
            case 0:
                return new MapStyleUpdater(map, searchPin, continuation, (byte) 0);
            case 1:
                return new MapStyleUpdater(map, searchPin, continuation, (byte) 1);
            default:
                return new MapStyleUpdater(map, searchPin, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Feature feature = null;
        Unit unit = UnitValue.INSTANCE;
        MutableState searchPin = searchPinState;
        State map = mapState;
        switch (mode) {
            case 0: {
                // The result is checked before any work, so a failed resume throws here and
                // changes no state.
                ResultCheck.throwIfFailure(result);
                Set set = GroupMapKt.set;
                org.maplibre.android.maps.l style = (org.maplibre.android.maps.l) map.getValue();
                // When the map state is still null there is nothing to update, and the block just
                // returns Unit.
                if (style != null) {
                    // When no source has the id "search-pin", the pin is dropped for this run.
                    GeoJsonSource source = GroupMapKt.findGeoJsonSource(style, "search-pin");
                    if (source != null) {
                        // A non-null pin becomes a single Point feature built from longitude first
                        // and latitude second, which is the order fromLngLat takes.
                        MapState pin = (MapState) searchPin.getValue();
                        // With no pin set, the null is left out and the source is emptied.
                        FeatureCollection collection = FeatureCollection.fromFeatures(ArrayCopy.toList(new Feature[]{pin != null ? Feature.fromGeometry(Point.fromLngLat(pin.longitude, pin.latitude)) : feature}));
                        collection.getClass();
                        source.b(collection);
                    }
                }
                return unit;
            }
            case 1: {
                ResultCheck.throwIfFailure(result);
                Set set = GroupMapKt.set;
                org.maplibre.android.maps.l style = (org.maplibre.android.maps.l) map.getValue();
                if (style != null) {
                    org.maplibre.android.maps.f mapHandle = (org.maplibre.android.maps.f) searchPin.getValue();
                    // When there is no map handle or camera, the tilt is 0, so the flat value is
                    // used.
                    CameraPosition cameraPosition = mapHandle != null ? mapHandle.d() : null;
                    double tilt = cameraPosition != null ? cameraPosition.tilt : 0.0;
                    // Tilt 30 gives 0.9 and tilt 10 gives 0.55. Exactly 15 does not count as
                    // tilted.
                    boolean tilted = tilt > 15.0;
                    Iterable iterable = style.h();
                    iterable.getClass();
                    ArrayList arrayList = new ArrayList();
                    // The first pass keeps only layers whose native id contains "hillshade"; the
                    // second pass changes them.
                    for (Object next : iterable) {
                        Layer layer = (Layer) next;
                        layer.getClass();
                        // The thread check runs before each native id read.
                        ThreadGuard.checkThread("Mbgl-Layer");
                        String id = layer.nativeGetId();
                        id.getClass();
                        if (NumberParser.containsText(id, "hillshade", false)) {
                            arrayList.add(next);
                        }
                    }
                    for (Object item : arrayList) {
                        Layer layer = (Layer) item;
                        // A layer whose id matches but is not a HillshadeLayer is skipped without
                        // any change.
                        HillshadeLayer hillshadeLayer = layer instanceof HillshadeLayer ? (HillshadeLayer) layer : null;
                        if (hillshadeLayer != null) {
                            float f = tilted ? 0.9f : 0.55f;
                            Float f2 = new Float(f);
                            // Each matching layer gets a "hillshade-exaggeration" property set to
                            // the chosen value.
                            hillshadeLayer.b(new LayerProperty("hillshade-exaggeration", f2));
                        }
                    }
                }
                return unit;
            }
            default: {
                ResultCheck.throwIfFailure(result);
                Set set = GroupMapKt.set;
                // A null string leaves the page state as it is; any non-null string sets it to
                // Page.GROUP.
                if (((String) map.getValue()) != null) {
                    searchPin.setValue(Page.GROUP);
                }
                return unit;
            }
        }
    }
}
