// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.storage;

import android.content.Context;

/** Where the map's resources come from; the stand-in fetches nothing and only keeps what it is given. */
public final class FileSource {
    /** Rewrites the URL of each resource the map asks for. */
    public interface ResourceTransformCallback {
        String onURL(int kind, String url);
    }

    private static FileSource instance;

    public ResourceTransformCallback resourceTransform;
    /** How many started maps use the file source. */
    public int activeCount;

    public static synchronized FileSource getInstance(Context context) {
        if (instance == null) {
            instance = new FileSource();
        }
        return instance;
    }

    /** getInstance under the name the code calls it by. */
    public static FileSource b(Context context) {
        return getInstance(context);
    }

    public void setResourceTransform(ResourceTransformCallback callback) {
        // Only stored here and never called, as nothing is fetched; the SDK calls it for each
        // resource URL.
        this.resourceTransform = callback;
    }

    public void activate() {
        activeCount++;
    }

    public void deactivate() {
        activeCount--;
    }
}
