// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * The map view, under the name R8 gave it. It has no drawing surface; its map is ready on the next
 * turn of the main looper, as a real one is once its surface exists. Fields by their R8 names: g
 * the ready callbacks, j the map (null until ready), l the attribution, n the renderer, t the
 * gesture detector, v whether it is started.
 */
public class j extends FrameLayout {
    /** The callbacks waiting for the map (a). */
    public static final class MapCallback {
        public final List<OnMapReadyCallback> a = new ArrayList<>();
    }

    /** The attribution's view and dialog manager; the stand-in shows no attribution. */
    public static final class AttributionClickListener {
        public View view;
        public a dialogManager;
    }

    /** The gesture detector; a() cancels its animations, and the stand-in runs none. */
    public static final class MapGestureDetector {
        public void a() {
        }
    }

    public final MapCallback g = new MapCallback();
    public f j;
    public AttributionClickListener l;
    public MapRenderer n;
    public final MapGestureDetector t = new MapGestureDetector();
    public boolean v;
    private boolean destroyed;
    /** The taps and long presses the map hands its click and long-click listeners. */
    private final GestureDetector gestures;

    public j(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return j != null && j.clickAt(new PointF(e.getX(), e.getY()));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (j != null) {
                    j.longPressAt(new PointF(e.getX(), e.getY()));
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            j = new f(this);
            List<OnMapReadyCallback> callbacks = new ArrayList<>(g.a);
            g.a.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(j);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps and long presses reach the map; drags and pinches move no camera here, unlike
        // the SDK's view, which pans, zooms, rotates and tilts on them.
        return gestures.onTouchEvent(event);
    }

    /** onDestroy. */
    public void a() {
        // Only marks the view destroyed, so a map not yet created never is, and drops waiting
        // callbacks; the SDK's also tears down the map and its renderer.
        destroyed = true;
        g.a.clear();
    }
}
