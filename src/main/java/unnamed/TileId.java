/*
 * Models the quarter-degree grid. A cell is just two ints: key() produces its text, and parse
 * reads that text back. Its bounds, centre label, size estimates and neighbours are all computed
 * from x and y on demand. The companion, the codec and the lookups all route through parse, so the
 * key pattern decides what counts as a cell everywhere. Cells outside the grid can still be built
 * and parsed; isValid is the separate check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * One quarter-degree map cell: x counts columns from longitude -180, y rows from latitude -90
 * (see CreationKey.toGridCell). The key "c{x}_{y}" names the cell on the map service and its
 * region directory on the phone.
 */
public final class TileId {
    public static final TileIdCompanion Companion = new TileIdCompanion();
    /** Matches a cell key; group 1 is x, group 2 is y. */
    public static final RegexHolder regex = new RegexHolder("c(\\d{1,4})_(\\d{1,3})");
    /** The pattern a pending request id is parsed with (the key pattern). */
    public static final RegexHolder parser = regex;
    public static final TileCodec SERIALIZER = new TileCodec();
    /** Cells per side: 360 / 0.25 columns and 180 / 0.25 rows. */
    public static final int COLUMNS = 1440;
    public static final int ROWS = 720;

    public final int x;
    public final int y;

    public TileId(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The cell for a key such as "c800_401", or null when the text is no cell key. */
    public static TileId parse(String text) {
        if (text == null) {
            return null;
        }
        // matches() needs the whole text to fit the pattern, so "c800_401x" or " c800_401" give
        // null. The digit limits (up to 9999 and 999) keep parseInt from overflowing, but they
        // still let through cells past the grid, such as c9999_999.
        Matcher matcher = regex.pattern.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        // Leading zeros parse, so "c0800_401" yields the same cell as "c800_401", and key() writes
        // it back without them.
        return new TileId(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
    }

    public String key() {
        return "c" + x + "_" + y;
    }

    public String toKey() {
        return key();
    }

    /** Whether the cell lies on the globe. */
    public boolean isValid() {
        return x >= 0 && x < COLUMNS && y >= 0 && y < ROWS;
    }

    /**
     * Example: x 800 gives 800*0.25-180 = 20.0 as the west edge; y 401 gives 401*0.25-90 = 10.25
     * as the south edge.
     */
    public double westLongitude() {
        return x * 0.25 - 180.0;
    }

    public double eastLongitude() {
        return westLongitude() + 0.25;
    }

    public double lowerLatitude() {
        return y * 0.25 - 90.0;
    }

    public double upperLatitude() {
        return lowerLatitude() + 0.25;
    }

    public double west() {
        return westLongitude();
    }

    public double east() {
        return eastLongitude();
    }

    public double south() {
        return lowerLatitude();
    }

    public double north() {
        return upperLatitude();
    }

    public double getWest() {
        return westLongitude();
    }

    public double getEast() {
        return eastLongitude();
    }

    public double getSouth() {
        return lowerLatitude();
    }

    public double getNorth() {
        return upperLatitude();
    }

    /** The cell's centre for people, e.g. "37.13°N 119.38°W". */
    public String getDisplayName() {
        // Centres sit at odd multiples of 0.125 and are never 0, so the N/S and E/W choice never
        // lands on a tie. Cell (800, 401) prints "10.38°N 20.13°E".
        double lat = (lowerLatitude() + upperLatitude()) / 2.0;
        double lon = (westLongitude() + eastLongitude()) / 2.0;
        return String.format(Locale.US, "%.2f°%s %.2f°%s", Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lon), lon >= 0 ? "E" : "W");
    }

    /**
     * Estimated size of the cell's map build in MB, until the service reports the real size. Cells
     * are narrower toward the poles, so the estimate shrinks with the cosine of the latitude.
     */
    public long sizeMb() {
        double lat = Math.toRadians((lowerLatitude() + upperLatitude()) / 2.0);
        // Example: at the equator the cosine is about 1, giving 24 MB; at latitude 60 it is 0.5,
        // giving 12. Near the poles the product rounds to 0, and the floor of 1 applies.
        return Math.max(1L, Math.round(24.0 * Math.cos(lat)));
    }

    /** Estimated size in MB of the cell's public-land layer (public.pmtiles). */
    public int sizeBytes() {
        // Integer division by 8, floored at 1: 24 MB gives 3, and 12 MB gives 1.
        return (int) Math.max(1L, sizeMb() / 8);
    }

    /** The eight cells around this one. */
    public List relatedTiles() {
        // Neighbours are neither wrapped nor clipped: at x 0 the western ones have x -1, which
        // isValid rejects. They are added column by column, from (x-1, y-1) to (x+1, y+1).
        ArrayList tiles = new ArrayList<>(8);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                if (dx != 0 || dy != 0) {
                    tiles.add(new TileId(x + dx, y + dy));
                }
            }
        }
        return tiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileId)) {
            return false;
        }
        TileId tile = (TileId) other;
        return x == tile.x && y == tile.y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "TileId(x=" + x + ", y=" + y + ")";
    }
}
