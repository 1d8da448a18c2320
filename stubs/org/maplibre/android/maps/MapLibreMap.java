// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map object. It holds the style and the camera it is given, drawing nothing. The code also
 * calls it f, the name R8 gave it, and some members by their R8 names: c is the projection, d the
 * transform, j the location component.
 */
public class MapLibreMap {
    public final k c;
    public final m d;
    /** The location component; the stand-in has none to start or stop. */
    public final Object j = new Object();
    public l style;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapLongClickListener> longClickListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();

    /** Told where on the map a long press was; true when it took the press. */
    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    /** Told where on the map a tap was; true when it took the tap. */
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    MapLibreMap(j view) {
        this.d = new m();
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
        // Gives the style as soon as i() is called, before its listener runs; the SDK's returns
        // null until the style has fully loaded.
        return style;
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    /** A long press at this point of the view (pixels), as the map view's gestures report it. */
    boolean longPressAt(PointF point) {
        LatLng at = c.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(longClickListeners)) {
            if (listener.onMapLongClick(at)) {
                return true;
            }
        }
        return false;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    /** A tap at this point of the view (pixels), as the map view's gestures report it. */
    boolean clickAt(PointF point) {
        LatLng at = c.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(at)) {
                return true;
            }
        }
        return false;
    }
}
