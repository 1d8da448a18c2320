/*
 * Map-grid helpers: looking up the tile for a point, checking geographic bounds and converting a
 * Web Mercator tile row to its latitude.
 */
package unnamed;

public final class TileMath {
    /** The grid cell that holds the point (TileId.Companion.tileAt). */
    public static TileId tileAt(double lat, double lng) {
        return TileId.Companion.tileAt(lat, lng);
    }

    /**
     * Checks run in order and stop at the first failure reported through Check.fail. Judging by
     * the messages, d and d3 are north and south latitudes, and d2 and d4 are east and west
     * longitudes. East must not be less than west, so bounds that cross the antimeridian are
     * rejected.
     */
    public static void validateBounds(double d, double d2, double d3, double d4) {
        if (Double.isNaN(d) || Double.isNaN(d3)) {
            Check.fail("latitude must not be NaN");
            return;
        }
        if (Double.isNaN(d2) || Double.isNaN(d4)) {
            Check.fail("longitude must not be NaN");
            return;
        }
        if (Double.isInfinite(d2) || Double.isInfinite(d4)) {
            Check.fail("longitude must not be infinite");
            return;
        }
        // This range check also rejects infinite latitudes; longitudes have no range check.
        if (d > 90.0d || d < -90.0d || d3 > 90.0d || d3 < -90.0d) {
            Check.fail("latitude must be between -90 and 90");
            return;
        }
        if (d < d3) {
            Check.fail("latNorth cannot be less than latSouth");
            return;
        }
        if (d2 < d4) {
            Check.fail("lonEast cannot be less than lonWest");
            return;
        }
    }

    // Latitude in degrees of the top edge of tile row i2 at zoom level i (Web Mercator).
    public static double tileLatitude(int i, int i2) {
        // The value is pi minus 2 pi times the row over 2 to the zoom, and the next line takes the
        // atan of its sinh. For example, zoom 1 row 1 gives 0 degrees, and row 0 gives about
        // 85.05.
        double pow = 3.141592653589793d - ((i2 * 6.283185307179586d) / Math.pow(2.0d, i));
        return Math.toDegrees(Math.atan((Math.exp(pow) - Math.exp(-pow)) * 0.5d));
    }
}
