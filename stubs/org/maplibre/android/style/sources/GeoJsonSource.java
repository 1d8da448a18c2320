// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.sources;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/** A GeoJSON source: it holds the features it is given. b is setGeoJson, a querySourceFeatures, under their R8 names. */
public class GeoJsonSource extends Source {
    private FeatureCollection features = FeatureCollection.fromFeatures(new ArrayList<Feature>());

    public GeoJsonSource() {
    }

    public void initialize(String id, Object options) {
        this.id = id;
    }

    public void setGeoJson(FeatureCollection features) {
        checkThread();
        this.features = features;
    }

    public void b(FeatureCollection features) {
        setGeoJson(features);
    }

    /**
     * Returns all held features with no filter argument, unlike the SDK's querySourceFeatures,
     * which takes one.
     */
    public List<Feature> a() {
        List<Feature> list = features.features();
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
