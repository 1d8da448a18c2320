/*
 * Static helpers for set arithmetic, parsing of bearing track lines, and bearing-only
 * triangulation of a target. parseTrackPoint turns a tagged text line into a TrackBearing with
 * range-checked coordinates and a bearing normalized to [0, 360). triangulateTarget combines two
 * or more such bearings into an estimated position with an error radius, returning null when the
 * geometry cannot give a usable fix. destinationPoint moves a point a fixed angular distance along
 * a bearing on a sphere. The set helpers return insertion-ordered sets built from their inputs.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class GeoUtils {
    public static final ScalePair unitScale = new ScalePair(1.0f, 1.0f);
    public static ImageVector globalHolder;

    public static final ElementContainer ifNonEmpty(ElementContainer vector) {
        ElementList elements = vector.elements;

        // The element list is refreshed before its size is read, so the check sees current
        // contents; a container with no elements is replaced by the shared EMPTY instance.
        elements.ensureUpdated();
        if (elements.size > 0) {
            return vector;
        } else {
            return ElementContainer.EMPTY;
        }
    }

    /**
     * Copies the set in iteration order, dropping only the first element equal to obj; if obj is
     * absent the copy holds every element.
     */
    public static final LinkedHashSet excludeFirst(Set set, Object obj) {
        // A null set throws NullPointerException here, before any result is built.
        set.getClass();
        int initial = HashCapacity.forSize(set.size());
        LinkedHashSet result = new LinkedHashSet<>(initial);

        boolean excluded = false;

        for (Object element : set) {
            boolean keep;
            // Once a match has been dropped, every later element is kept without further
            // comparison.
            if (!excluded) {
                boolean shouldExclude = ComposeUtils.areEqual(element, obj);
                excluded = shouldExclude;
                keep = !shouldExclude;
            } else {
                keep = true;
            }

            if (keep) {
                result.add(element);
            }
        }

        return result;
    }

    /**
     * Returns the elements of set not found in iterable; a non-Collection iterable is first turned
     * into a list so it can be tested for emptiness and searched more than once.
     */
    public static final Set subtractAll(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();

        Iterable other;
        if (iterable instanceof Collection) {
            other = (Collection) iterable;
        } else {
            other = CollectionHelpers.toList(iterable);
        }

        // With nothing to remove, the result is simply set passed through toSet.
        if (((Collection) other).isEmpty()) {
            return CollectionHelpers.toSet((Iterable) set);
        } else if (other instanceof Set) {
            Iterable elements = (Iterable) set;
            Set<Object> result = new LinkedHashSet<>();

            for (Object element : elements) {
                if (!((Set) other).contains(element)) {
                    result.add(element);
                }
            }

            return result;
        } else {
            // Otherwise the set is copied and removeAll strips the other collection's elements.
            LinkedHashSet result = new LinkedHashSet<>((Collection) set);
            result.removeAll((Collection) other);
            return result;
        }
    }

    // Format: #trk:b,<id>,<lat>,<lon>,<bearing>,<epoch seconds>,<label>
    public static TrackBearing parseTrackPoint(String line, String sessionId) {
        line.getClass();
        // Returns null for a line without the prefix, a split that is not exactly six parts, an
        // unparsable number, latitude outside [-90, 90], longitude outside [-180, 180], or a blank
        // id; only the label may be blank, and then becomes "Target".
        if (NumberParser.startsWith(line, "#trk:b,", false)) {
            String trimmed = StringHelpers.trim(StringHelpers.removePrefix(line, "#trk:b,")).toString();
            List parts = StringHelpers.split(trimmed, new char[]{','}, 6, 2);

            if (parts.size() == 6) {
                Double lat = DoubleParser.toDoubleOrNull((String) parts.get(1));
                if (lat != null) {
                    double latitude = lat.doubleValue();
                    if (-90.0 <= latitude && latitude <= 90.0) {
                        Double lon = DoubleParser.toDoubleOrNull((String) parts.get(2));
                        if (lon != null) {
                            double longitude = lon.doubleValue();
                            if (-180.0 <= longitude && longitude <= 180.0) {
                                Double lon2 = lon;
                                Double bearing = DoubleParser.toDoubleOrNull((String) parts.get(3));
                                if (bearing != null) {
                                    Double bearing2 = bearing;
                                    Long timestamp = NumberParser.toLongOrNull((String) parts.get(4));
                                    if (timestamp != null) {
                                        long ts = timestamp.longValue();
                                        if (!StringHelpers.isBlank((CharSequence) parts.get(0))) {
                                            String callsign = (String) parts.get(0);
                                            CharSequence label = (CharSequence) parts.get(5);
                                            if (StringHelpers.isBlank(label)) {
                                                label = "Target";
                                            }
                                            String callLabel = (String) label;
                                            // Maps any bearing into [0, 360): e.g. -30 gives (-30
                                            // + 360) % 360 = 330, and 725 gives (5 + 360) % 360 =
                                            // 5.
                                            double normalizedBearing = (bearing2.doubleValue() % 360.0 + 360.0) % 360.0;
                                            // Seconds become milliseconds, e.g. 12 becomes 12000.
                                            long ms = ts * 1000L;
                                            TrackBearing point = new TrackBearing(
                                                    callsign,
                                                    callLabel,
                                                    latitude,
                                                    lon2.doubleValue(),
                                                    normalizedBearing,
                                                    ms,
                                                    sessionId
                                            );

                                            return point;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the set and appends obj; if obj is already present the result holds the same elements
     * in the same order.
     */
    public static final LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        int initial = HashCapacity.forSize(set.size() + 1);
        LinkedHashSet result = new LinkedHashSet<>(initial);
        result.addAll((Collection) set);
        result.add(obj);
        return result;
    }

    /**
     * Initial capacity uses the combined size when iterable is a Collection, e.g. 3 plus 4 gives
     * forSize(7); otherwise it assumes twice the set's size.
     */
    public static final LinkedHashSet unionAll(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();

        Integer size = iterable instanceof Collection ? ((Collection) iterable).size() : null;
        int initial = HashCapacity.forSize(size != null ? set.size() + size.intValue() : set.size() * 2);

        LinkedHashSet result = new LinkedHashSet<>(initial);
        result.addAll((Collection) set);
        CollectionAdd.addAll(iterable, result);
        return result;
    }

    /**
     * Great-circle destination: moves from (lat, lon) along the bearing by a fixed central angle
     * and returns the new (lat, lon) in degrees as a Pair.
     */
    public static Pair destinationPoint(double lat, double lon, double bearing) {
        double bearingRad = Math.toRadians(bearing);
        double radLat = Math.toRadians(lat);
        double radLon = Math.toRadians(lon);

        // Fixed angular distance in radians
        double radius = 0.0012556898446083817;

        double newLatRad = Math.asin(
                Math.sin(radLat) * Math.cos(radius)
                        + Math.cos(radLat) * Math.sin(radius) * Math.cos(bearingRad)
        );

        double newLonRad = radLon
                + Math.atan2(
                Math.sin(bearingRad) * Math.sin(radius) * Math.cos(radLat),
                Math.cos(radius) - Math.sin(radLat) * Math.sin(newLatRad)
        );

        double newLat = Math.toDegrees(newLatRad);
        // Wraps longitude into [-180, 180): e.g. 190 gives (190 + 540) % 360 - 180 = -170.
        double newLon = (Math.toDegrees(newLonRad) + 540.0) % 360.0 - 180.0;

        return new Pair(Double.valueOf(newLat), Double.valueOf(newLon));
    }

    // Least-squares intersection of the bearing lines on a local flat projection
    public static final TriangulationResult triangulateTarget(List list) {
        // Fewer than two bearings cannot intersect.
        if (list.size() < 2) {
            return null;
        }

        ArrayList latitudes = new ArrayList<>(CollectionSizing.sizeOrDefault(list, 10));
        for (Object item : list) {
            latitudes.add(Double.valueOf(((TrackBearing) item).latitude));
        }
        // The mean observer position becomes the origin of a local flat plane in metres.
        double avgLat = CollectionHelpers.average(latitudes);

        ArrayList longitudes = new ArrayList<>(CollectionSizing.sizeOrDefault(list, 10));
        for (Object item : list) {
            longitudes.add(Double.valueOf(((TrackBearing) item).longitude));
        }
        double avgLon = CollectionHelpers.average(longitudes);

        // Metres per degree: longitude shrinks with the cosine of the mean latitude, e.g. at 60
        // degrees 0.5 × 111320 = 55660, while latitude stays 110540.
        double lonScale = Math.cos(Math.toRadians(avgLat)) * 111320.0;
        double latScale = 110540.0;

        ArrayList projected = new ArrayList<>(CollectionSizing.sizeOrDefault(list, 10));
        for (TrackBearing point : (List<TrackBearing>) list) {
            double bearingRad = Math.toRadians(point.bearing);
            // Each entry is [east metres, north metres, sin(bearing), cos(bearing)], so (sin, cos)
            // is the unit direction of a bearing measured clockwise from north.
            projected.add(new double[]{(point.longitude - avgLon) * lonScale, (point.latitude - avgLat) * latScale,
                    Math.sin(bearingRad), Math.cos(bearingRad)});
        }

        // Observers must stand in at least two different 50 m cells
        ArrayList cells = new ArrayList<>(CollectionSizing.sizeOrDefault(projected, 10));
        for (Object proj : projected) {
            double[] vector = (double[]) proj;
            // The long cast truncates toward zero, so x = 120 falls in cell 2 and x = -30 in cell
            // 0; the cell at the origin spans -50 to 50 m.
            cells.add(new Pair(Long.valueOf((long) (vector[0] / 50.0)), Long.valueOf((long) (vector[1] / 50.0))));
        }
        // Equal cells collapse in the set, so observers all sharing one cell give no fix.
        if (CollectionHelpers.toSet(cells).size() < 2) {
            return null;
        }

        // Sums the normal equations of the point that minimizes squared perpendicular distance to
        // all lines: each line adds the projector I - d dᵀ onto its normal, and b adds that
        // projector times the observer position.
        double Sxx = 0.0;
        double Syy = 0.0;
        double Sxy = 0.0;
        double bx = 0.0;
        double by = 0.0;

        for (Object proj : projected) {
            double[] vector = (double[]) proj;
            vector.getClass();

            // Every projected array has four entries, so the general branch boxes all four values
            // before they are read back.
            List components;
            int length = vector.length;
            if (length == 0) {
                components = EmptyListHolder.EMPTY;
            } else if (length == 1) {
                components = ListFactory.listOfOne(vector[0]);
            } else {
                ArrayList values = new ArrayList<>(vector.length);
                components = values;
                for (double value : vector) {
                    values.add(Double.valueOf(value));
                }
            }

            double px = ((Number) components.get(0)).doubleValue();
            double py = ((Number) components.get(1)).doubleValue();
            double sinHeading = ((Number) components.get(2)).doubleValue();
            double cosHeading = ((Number) components.get(3)).doubleValue();

            // For direction (s, c) the projector is [[1 - s², -sc], [-sc, 1 - c²]]; e.g. bearing
            // 90 (s = 1, c = 0) gives [[0, 0], [0, 1]], constraining only y.
            double xx = 1.0 - sinHeading * sinHeading;
            double xy = -sinHeading * cosHeading;
            double yy = 1.0 - cosHeading * cosHeading;

            Sxx += xx;
            Sxy += xy;
            Syy += yy;

            bx = xy * py + xx * px + bx;
            by = yy * py + xy * px + by;
        }

        // A near-zero determinant means the lines are nearly parallel and there is no single
        // intersection; e.g. two bearings of 0 give Sxx = 2, Syy = 0, Sxy = 0, det = 0.
        double det = Sxx * Syy - Sxy * Sxy;

        if (Math.abs(det) < 1e-6) {
            return null;
        }

        // Cramer's rule solves [[Sxx, Sxy], [Sxy, Syy]] t = (bx, by) for the target in local
        // metres.
        double tx = (Syy * bx - Sxy * by) / det;
        double ty = (Sxx * by - Sxy * bx) / det;

        boolean isBehind = false;

        if (!projected.isEmpty()) {
            for (Object proj : projected) {
                double[] vector = (double[]) proj;

                double dx = tx - vector[0];
                double dy = ty - vector[1];

                double sinHeading = vector[2];
                double cosHeading = vector[3];

                // A negative dot product with an observer's direction puts the estimate behind
                // that observer, which rejects the fix.
                if (dx * sinHeading + dy * cosHeading < 0.0) {
                    isBehind = true;
                    break;
                }
            }
        }

        if (isBehind) {
            return null;
        }

        boolean isTooFar = false;

        if (!projected.isEmpty()) {
            for (Object proj : projected) {
                double[] vector = (double[]) proj;

                double dx = tx - vector[0];
                double dy = ty - vector[1];

                // Any observer more than 16000 m from the estimate rejects the fix.
                if (Math.sqrt(dx * dx + dy * dy) > 16000.0) {
                    isTooFar = true;
                    break;
                }
            }
        }

        if (isTooFar) {
            return null;
        }

        ArrayList perpDistances = new ArrayList<>(CollectionSizing.sizeOrDefault(projected, 10));
        for (Object proj : projected) {
            double[] vector = (double[]) proj;
            // The 2D cross product of the offset with the unit direction is the signed
            // perpendicular distance to that line; the root mean square of these is the residual.
            double cross = (tx - vector[0]) * vector[3] - (ty - vector[1]) * vector[2];
            perpDistances.add(Double.valueOf(cross * cross));
        }

        double avgPerpDist = Math.sqrt(CollectionHelpers.average(perpDistances));

        ArrayList bearingMod = new ArrayList<>(CollectionSizing.sizeOrDefault(list, 10));
        for (Object item : list) {
            // Taking bearings modulo 180 compares lines regardless of direction, e.g. 10 and 190
            // both become 10.
            bearingMod.add(Double.valueOf(((TrackBearing) item).bearing % 180.0));
        }

        double maxAngularSep = 0.0;

        int i = 0;
        for (int size = bearingMod.size(); i < size; i++) {
            for (int j = i + 1; j < bearingMod.size(); j++) {
                double angleA = ((Number) bearingMod.get(i)).doubleValue();
                double angleB = ((Number) bearingMod.get(j)).doubleValue();

                double angleDiff = Math.abs(angleA - angleB);
                // The smaller of the difference and its complement is the acute crossing angle,
                // e.g. 10 and 170 give min(160, 20) = 20.
                double effectiveAngle = Math.min(angleDiff, 180.0 - angleDiff);

                maxAngularSep = Math.max(maxAngularSep, effectiveAngle);
            }
        }

        ArrayList distances = new ArrayList<>(CollectionSizing.sizeOrDefault(projected, 10));
        for (Object proj : projected) {
            double[] vector = (double[]) proj;
            double dx = tx - vector[0];
            double dy = ty - vector[1];
            distances.add(Double.valueOf(Math.sqrt(dx * dx + dy * dy)));
        }
        double distToTarget = CollectionHelpers.average(distances);

        double angularRadians = Math.toRadians(maxAngularSep);
        // Scales a 4 degree bearing spread at the mean range by the widest crossing angle, with
        // the sine floored at 0.15; e.g. 1000 m at 90 degrees gives 1000 × 0.0699 / 1 ≈ 70 m.
        double geometryError = distToTarget
                * Math.tan(Math.toRadians(4.0))
                / Math.max(Math.sin(angularRadians), 0.15);

        // The reported error is the larger of the measured residual and the geometric estimate.
        double maxError = Math.max(avgPerpDist, geometryError);

        // Local metres convert back to degrees with the same scales; the final flag is set when no
        // pair of lines crosses at 20 degrees or more.
        return new TriangulationResult(
                avgLat + ty / 110540.0,
                avgLon + tx / lonScale,
                list.size(),
                maxError,
                maxAngularSep < 20.0
        );
    }

    /**
     * Wraps obj in an immutable one-element set.
     */
    public static Set singletonSetOf(Object obj) {
        Set set = Collections.singleton(obj);
        set.getClass();
        return set;
    }
}
