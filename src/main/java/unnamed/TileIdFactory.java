/*
 * floor counts from the grid's corner, so lat -0.1 lands in row 359. lng exactly 180 gives column
 * 1440, which isValid rejects.
 */
package unnamed;

/** What makes cells: TileId's companion is one (TileIdCompanion). */
public abstract class TileIdFactory {
    /** The cell holding the point: quarter-degree cells from lng -180 and lat -90 (as CreationKey.toGridCell counts them). */
    public final TileId tileAt(double lat, double lng) {
        return new TileId((int) Math.floor((lng + 180.0d) / 0.25d), (int) Math.floor((lat + 90.0d) / 0.25d));
    }
}
