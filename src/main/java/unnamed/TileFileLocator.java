/*
 * Builds the path only; it creates no directory and checks no file. Cell (800, 401) gives
 * maps/imagery/c800_401.mbtiles under the maps directory.
 */
package unnamed;

import android.content.Context;
import java.io.File;

/** Where a region's saved imagery lives: maps/imagery/{cell key}.mbtiles. */
public final class TileFileLocator {
    public static File locate(Context context, TileId region) {
        return new File(new File(StyleCatalog.getMapsDirectory(context), "imagery"), region.key() + ".mbtiles");
    }
}
