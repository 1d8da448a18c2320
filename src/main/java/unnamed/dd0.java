/*
 * Extends ElevationModel with a static batch lookup that calls heightAt once for each point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Point;

/** A terrain height source that can also answer for a whole line of points at once. */
public interface dd0 extends ElevationModel {

    /** The height under each point, in the points' order; null where the model has no data. */
    static List<Double> j(dd0 model, List<Point> points) {
        ArrayList<Double> heights = new ArrayList<>(points.size());
        for (Point point : points) {
            // Latitude and longitude are read separately and passed to heightAt in that order. An
            // empty list gives an empty result.
            heights.add(model.heightAt(point.latitude(), point.longitude()));
        }
        return heights;
    }
}
