/*
 * Pushes features into a MapLibre GeoJSON source, stamps each one with a rising revision number,
 * and passes the point positions and that revision to MapCache.record. setFeatures does the work,
 * and update calls it and discards the result. The revision counter belongs to the writer, so
 * every source written through one writer shares a single number sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

/**
 * Writes features into a style's GeoJSON sources by id; a style without that source is left alone.
 * Each write stamps its features with a new revision ("rev") and records it in the map cache, so
 * StaleMapReloader can tell a source that stopped showing what was written.
 */
public final class FeatureSourceWriter {
    public final MapCache cache;
    /**
     * Counts successful writes across all sources. It starts at zero, so the first write stamps
     * rev 1.
     */
    private long revision;

    public FeatureSourceWriter(MapCache cache) {
        this.cache = cache;
    }

    /** Replaces all features of the GeoJSON source sourceId; returns whether the source was there. */
    public boolean setFeatures(org.maplibre.android.maps.l style, String sourceId, List features) {
        Source source = style.getSource(sourceId);
        // instanceof is also false for null, so a missing source and a source of another type both
        // return false and leave the counter alone.
        if (!(source instanceof GeoJsonSource)) {
            return false;
        }
        // The counter is incremented only after the source check, so skipped writes use up no
        // numbers. For example, three successful writes stamp 1, 2 and 3.
        long rev = ++revision;
        List<LatLng> points = new ArrayList<>();
        for (Object item : features) {
            Feature feature = (Feature) item;
            // The rev property is added to the caller's Feature objects in place, and that same
            // list is then sent to the source. Any item that is not a Feature throws
            // ClassCastException.
            feature.addNumberProperty("rev", rev);
            // Only Point geometries supply positions for the cache. Lines and polygons still get
            // the rev property but add no point.
            if (feature.geometry() instanceof Point) {
                Point point = (Point) feature.geometry();
                points.add(new LatLng(point.latitude(), point.longitude()));
            }
        }
        ((GeoJsonSource) source).setGeoJson(FeatureCollection.fromFeatures(features));
        // The revision is recorded after setGeoJson, so the cache describes the data just sent.
        cache.record(style, sourceId, points, rev);
        return true;
    }

    /** setFeatures under the name the map sync uses. */
    public void update(org.maplibre.android.maps.l style, String sourceId, List features) {
        setFeatures(style, sourceId, features);
    }
}
