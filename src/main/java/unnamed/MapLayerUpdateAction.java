/*
 * Coroutine block that pushes the latest GPS fix into the map. It sets the "self" feature source
 * to a single point, then rescales the "self-accuracy" layer's circle radius from the fix's
 * accuracy. When following is on, it also moves the camera to the fix. All inputs are Compose
 * states read when the body runs, and nothing happens unless both the mapRef value and a location
 * are present.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Result.Failure;

import java.util.List;
import java.util.Set;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MapLayerUpdateAction extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState followEnabled;
    public final MutableState zoomedFlag;
    public final FeatureSourceWriter pluginHost;
    public final MutableState mapRef;
    public final State locationState;
    public final MutableState mapViewRef;

    public MapLayerUpdateAction(FeatureSourceWriter pluginHost, MutableState mapRef, State locationState, MutableState mapViewRef, MutableState followEnabled, MutableState zoomedFlag, Continuation continuation) {
        super(2, continuation);
        this.pluginHost = pluginHost;
        this.mapRef = mapRef;
        this.locationState = locationState;
        this.mapViewRef = mapViewRef;
        this.followEnabled = followEnabled;
        this.zoomedFlag = zoomedFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        MapLayerUpdateAction action = (MapLayerUpdateAction) create((Continuation) obj2, scope);
        Unit unit = UnitValue.INSTANCE;
        // The body runs synchronously with Unit as its resume value, and Unit is returned whatever
        // invokeSuspend yields.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // All six captured states are copied into a new instance bound to the given continuation;
        // the scope argument is not kept.
        return new MapLayerUpdateAction(pluginHost, mapRef, locationState, mapViewRef, followEnabled, zoomedFlag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultCheck.throwIfFailure(obj);
        Set set = GroupMapKt.SyncCollectionNames;
        org.maplibre.android.maps.l mapStyle = (org.maplibre.android.maps.l) mapRef.getValue();
        if (mapStyle != null) {
            GpsLocation location = (GpsLocation) locationState.getValue();
            if (location != null) {
                double longitude = location.longitude;
                double latitude = location.latitude;
                // The feature list holds one Point; GeoJSON points take longitude before latitude.
                List<Feature> features = ListUtils.listOf(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)));
                pluginHost.setFeatures(mapStyle, "self", features);
                // A missing accuracy gives a base radius of 0. With 20 m at latitude 60 degrees,
                // cos is 0.5, so the base radius is 20 / (0.5 × 78271.517), about 0.000511.
                Double accuracy = location.accuracy;
                // Meters converted to pixels at zoom level 0 for this latitude
                double baseRadius = (accuracy != null ? accuracy.doubleValue() : 0.0d) / (Math.cos(Math.toRadians(latitude)) * 78271.517d);
                Object styleLayer;
                try {
                    // A throw from getLayer is wrapped in Result.Failure and then treated as no
                    // layer, so the radius step is skipped instead of ending the coroutine.
                    styleLayer = mapStyle.getLayer("self-accuracy");
                } catch (Throwable failure) {
                    styleLayer = new Failure(failure);
                }
                Layer layer = (Layer) (styleLayer instanceof Failure ? null : styleLayer);
                if (layer != null) {
                    // Exponential interpolation with base 2 on zoom, so the radius doubles with
                    // each zoom level between the stops.
                    InterpolatorExpression interpolator = new InterpolatorExpression("exponential", new Expression[]{new LiteralExpression(new Float(2.0f))});
                    Expression zoom = new Expression("zoom", new Expression[0]);
                    float f = (float) baseRadius;
                    Pair lowStop = new Pair(new Integer(0), new Float(f));
                    // 4194304 is 2 to the 22nd, matching 22 doublings from zoom 0. The 0.000511
                    // example gives about 2143 at zoom 22.
                    Pair highStop = new Pair(new Integer(22), new Float(f * ((float) 4194304)));
                    Pair[] stops = {lowStop, highStop};
                    Expression[] stopExpressions = new Expression[4];
                    for (int i = 0; i < 2; i++) {
                        stopExpressions[i * 2] = Expression.literal((Integer) stops[i].getFirst());
                        stopExpressions[i * 2 + 1] = Expression.literal((Float) stops[i].getSecond());
                    }
                    // Interpolate arguments are the interpolation type, the zoom input, then the
                    // four stop literals copied in at index 2 as zoom, radius, zoom, radius.
                    Expression[] arguments = new Expression[6];
                    arguments[0] = interpolator;
                    arguments[1] = zoom;
                    System.arraycopy(stopExpressions, 0, arguments, 2, 4);
                    Expression radius = new Expression("interpolate", arguments);
                    layer.b(new LayerProperty("circle-radius", radius));
                }
                org.maplibre.android.maps.f map = (org.maplibre.android.maps.f) mapViewRef.getValue();
                // followEnabled is unboxed directly, so it must hold a non-null Boolean. The
                // camera is left alone while following is off or mapViewRef holds null.
                if (map != null && ((Boolean) followEnabled.getValue()).booleanValue()) {
                    LatLng target = new LatLng(latitude, longitude);
                    MutableState zoomed = zoomedFlag;
                    if (((Boolean) zoomed.getValue()).booleanValue()) {
                        // After the first move only the position is given; the other six numbers
                        // are -1.0 and the last argument is null.
                        map.b(new CameraTarget(target, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, null));
                    } else {
                        // First move while zoomedFlag is false: a zoom-14 update is built, and the
                        // flag is then set so later fixes take the other branch.
                        CameraTarget update = CameraUpdates.forLatLngZoom(target, 14.0d);
                        map.e();
                        map.d.h(map, update);
                        zoomed.setValue(Boolean.TRUE);
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
