// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

/**
 * The map object. It holds the style and the camera it is given and calls its listeners as a map
 * would, drawing nothing. The code also calls it f, the name R8 gave it, and some members by their
 * R8 names: c is the projection, d the transform, j the location component.
 */
public class MapLibreMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public final k c;
    public final m d;
    /** The location component; the stand-in has none to start or stop. */
    public final Object j = new Object();
    public l style;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();

    MapLibreMap(j view) {
        this.d = new m(this);
        this.c = new k(view, d);
    }

    public CameraPosition getCameraPosition() {
        return d.position;
    }

    /** getCameraPosition. */
    public CameraPosition d() {
        return getCameraPosition();
    }

    /** animateCamera: with no frames to draw, the camera goes there at once. */
    public void a(CameraUpdate update, int durationMs) {
        e();
        d.h(this, update);
    }

    /** moveCamera. */
    public void b(CameraUpdate update) {
        e();
        d.h(this, update);
    }

    /** Tells the developer animation listeners that the app moves the camera; the stand-in has none. */
    public void e() {
    }

    /** setStyle: the style loads from the builder's URL or JSON and is handed to the listener afterwards. */
    public void i(l.Builder builder, l.OnStyleLoaded listener) {
        l loaded = new l(builder.url, builder.content);
        style = loaded;
        handler.post(() -> {
            if (style == loaded && listener != null) {
                listener.onStyleLoaded(loaded);
            }
        });
    }

    public l getStyle() {
        return style;
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    /** Hands the map a click at this point, as a tap there would; true when a listener took it. */
    public boolean click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    void onCameraMove() {
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
    }

    void onCameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }
}
