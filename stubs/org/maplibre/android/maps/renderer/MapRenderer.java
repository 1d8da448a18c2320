// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps.renderer;

import android.content.Context;
import android.view.Surface;

/** Renders the map into a surface; the stand-in draws nothing, so it only follows the lifecycle. */
public class MapRenderer {
    public final Context context;
    public final String localIdeographFontFamily;
    public boolean started;
    public boolean resumed;

    public MapRenderer(Context context, String localIdeographFontFamily) {
        this.context = context;
        this.localIdeographFontFamily = localIdeographFontFamily;
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
    }

    public void onSurfaceCreated(Surface surface) {
    }
}
