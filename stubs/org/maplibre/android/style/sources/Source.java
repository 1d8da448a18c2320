// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.sources;

import android.os.Looper;

public abstract class Source {
    protected String id;

    public String getId() {
        return id;
    }

    /** Sources may only be touched on the main thread, as in the SDK. */
    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Source " + id + " used off the main thread");
        }
    }
}
