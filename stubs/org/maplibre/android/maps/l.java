// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

/**
 * The map's style (Style, under the name R8 gave it): it holds its URL or JSON, its sources, layers
 * and images. Members by their R8 names: a addImage, c addLayer, d addSource, f getJson, h
 * getLayers, j getUri.
 */
public final class l {
    /** Where a style comes from: a URL, or the style JSON itself. */
    public static final class Builder {
        public String url;
        public String content;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(l style);
    }

    private final String uri;
    private final String json;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    /** The images by name; the stretchable one that a() adds has no name here. */
    public final Map<String, Bitmap> images = new LinkedHashMap<>();

    l(String uri, String json) {
        this.uri = uri == null ? "" : uri;
        this.json = json == null ? "" : json;
    }

    /** Adds the stretchable image; the name and stretches are fixed by the app's build. */
    public void a(Bitmap image, List stretchX, List stretchY, Object content) {
        images.put(null, image);
    }

    public void c(Layer layer) {
        // A layer whose id is already in use is appended again here; the SDK's throws
        // CannotAddLayerException.
        layers.add(layer);
    }

    public void d(Source source) {
        // A second source with the same id replaces the first here; the SDK's throws
        // CannotAddSourceException.
        sources.put(source.getId(), source);
    }

    public String f() {
        return json;
    }

    public List<Layer> h() {
        return new ArrayList<>(layers);
    }

    public String j() {
        return uri;
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.nativeGetId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }
}
