package unnamed;

import java.util.List;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;

/** Writes features into a style's GeoJSON sources by id; a style without that source is left alone. */
public final class FeatureSourceWriter {
    /** Replaces all features of the GeoJSON source sourceId; returns whether the source was there. */
    public boolean setFeatures(org.maplibre.android.maps.l style, String sourceId, List features) {
        Source source = style.getSource(sourceId);
        if (!(source instanceof GeoJsonSource)) {
            return false;
        }
        ((GeoJsonSource) source).setGeoJson(FeatureCollection.fromFeatures(features));
        return true;
    }

    /** setFeatures under the name the map sync uses. */
    public void update(org.maplibre.android.maps.l style, String sourceId, List features) {
        setFeatures(style, sourceId, features);
    }
}
