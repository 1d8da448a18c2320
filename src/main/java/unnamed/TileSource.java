/*
 * Serves map data to an Android WebView as WebResourceResponse objects. These cover elevation
 * tiles merged from per-region PMTiles archives, MBTiles tiles read from per-grid-cell SQLite
 * files, bundled assets, and files under the maps directory with byte-range support. The
 * constructor opens each region's archive and takes the zoom range and output format from the
 * archive headers. getTile and getMbtilesTile turn a tile's center into latitude and longitude to
 * choose which archives or which database to read. Shared state is guarded by locks: the tile
 * cache and the database map lock on themselves, and each archive and database is read under its
 * own lock. close releases every archive and every opened database.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Pair;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TileSource implements AutoCloseable {
    /**
     * Used to open assets and to locate per-cell database files.
     */
    public final Context context;

    /**
     * The canonical maps directory; fileResponse serves only files that lie strictly inside it.
     */
    public final File cacheDir;

    /**
     * Pairs of (bounding box, PmTilesArchive), one for each region that opened without error, in
     * the order of the infos list. The first pair fixes tileFormat and supplies the fallback tile
     * in getTile.
     */
    public final ArrayList sources;
    /**
     * The smallest header minZoom across all archives, or 0 when there are none.
     */
    public final int minZoom;
    /**
     * The largest header maxZoom across all archives, or 12 when there are none.
     */
    public final int maxZoom;

    /**
     * The MIME type used when getTile returns an archive's raw bytes unchanged.
     */
    public final String tileFormat;

    /**
     * Maps a grid-cell key to its opened SQLiteDatabase, or to null when the cell has no file.
     * Storing null means a missing cell is not searched again. Every access synchronizes on this
     * map.
     */
    public final HashMap databases;

    /**
     * Holds merged PNG bytes under "z/x/y" keys. Only tiles that getTile merged are stored here,
     * and every access synchronizes on the cache.
     */
    public final LruCache tileCache;

    public TileSource(Context context, List infos) throws IOException {
        this.context = context;
        StyleCatalog catalog = StyleCatalog.INSTANCE;
        // The path is made canonical so that fileResponse's prefix check compares canonical paths
        // on both sides.
        this.cacheDir = StyleCatalog.getMapsDirectory(context).getCanonicalFile();
        ArrayList pmtilesSources = new ArrayList<>();

        for (Object info : infos) {
            Object result;
            RegionInfo regionInfo = (RegionInfo) info;
            File file = new File(regionInfo.dir, "elevation.pmtiles");
            BoundingBox bbox = regionInfo.bbox;
            // A region with no bounding box, or with no elevation file, is skipped without error.
            if (bbox == null) {
                result = null;
            } else if (!file.isFile()) {
                result = null;
            } else {
                try {
                    PmTilesArchive archive = new PmTilesArchive(new RandomAccessReader(file));
                    result = new Pair(bbox, archive);
                } catch (Throwable e) {
                    result = new Failure(e);
                }

                if (result instanceof Failure) {
                    result = null;
                }
            }

            if (result != null) {
                pmtilesSources.add(result);
            }
        }

        this.sources = pmtilesSources;
        Iterator minIterator = this.sources.iterator();
        Integer minValue;
        if (!minIterator.hasNext()) {
            minValue = null;
        } else {
            // Scans for the minimum header minZoom; for example, archives with 5 and 3 give 3.
            minValue = ((PmTilesArchive) ((Pair) minIterator.next()).getSecond()).header.minZoom;

            while (minIterator.hasNext()) {
                Integer v = ((PmTilesArchive) ((Pair) minIterator.next()).getSecond()).header.minZoom;
                if (minValue.compareTo(v) > 0) {
                    minValue = v;
                }
            }
        }

        this.minZoom = minValue != null ? minValue.intValue() : 0;
        Iterator maxIterator = this.sources.iterator();
        Integer max;
        if (!maxIterator.hasNext()) {
            max = null;
        } else {
            // Scans for the maximum header maxZoom; for example, archives with 10 and 14 give 14.
            max = ((PmTilesArchive) ((Pair) maxIterator.next()).getSecond()).header.maxZoom;

            while (maxIterator.hasNext()) {
                Integer v = ((PmTilesArchive) ((Pair) maxIterator.next()).getSecond()).header.maxZoom;
                if (max.compareTo(v) < 0) {
                    max = v;
                }
            }
        }

        this.maxZoom = max != null ? max.intValue() : 12;
        Pair first = (Pair) LinkedAVLTree.firstOrNull(this.sources);
        Integer tileType = null;
        if (first != null) {
            PmTilesArchive archive = (PmTilesArchive) first.getSecond();
            if (archive != null) {
                PmTilesHeader header = archive.header;
                if (header != null) {
                    tileType = header.tileType;
                }
            }
        }

        // Header tileType 3 maps to JPEG and 4 to WebP. Any other value, or no archive at all,
        // gives PNG.
        this.tileFormat = tileType == null || tileType.intValue() != 3
                ? (tileType == null || tileType.intValue() != 4 ? "image/png" : "image/webp")
                : "image/jpeg";
        this.databases = new HashMap<>();
        this.tileCache = new LruCache(64, 0.75F, true, (byte) 1);
    }

    /**
     * Builds an insertion-ordered header map: first the two base headers (allow any origin, no
     * caching), then each extra pair in the order given.
     */
    public static LinkedHashMap defaultHeaders(Pair... extra) {
        Pair[] base = new Pair[]{new Pair("Access-Control-Allow-Origin", "*"), new Pair("Cache-Control", "no-store")};
        LinkedHashMap headers = new LinkedHashMap<>(MapHelper.mapCapacity(2));
        MapPairs.putAll(headers, base);
        MapPairs.putAll(headers, extra);
        return headers;
    }

    public static WebResourceResponse notFoundResponse() {
        // Returns a 404 with an empty body and only the base headers.
        return new WebResourceResponse("text/plain", null, 404, "Not Found", defaultHeaders(), new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Returns a 200 whose Content-Length is the byte count of the body.
     */
    public static WebResourceResponse buildResponse(String mime, byte[] bytes) {
        Pair[] extra = new Pair[1];
        String length = String.valueOf(bytes.length);
        extra[0] = new Pair("Content-Length", length);
        LinkedHashMap headers = defaultHeaders(extra);
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        return new WebResourceResponse(mime, null, 200, "OK", headers, stream);
    }

    public static TileCoordinates parseZxy(String host, String path) {
        // Joins host and path, splits the result on '/', and keeps each segment that toIntOrNull
        // turns into a number.
        Iterable segments = StringTools.split(StringTools.joinPath(host, path), new char[]{'/'}, 0, 6);
        ArrayList parts = new ArrayList<>();

        for (String segment : (Iterable<String>) segments) {
            Integer value = StringNumberConversions.toIntOrNull(segment);
            if (value != null) {
                parts.add(value);
            }
        }

        // Exactly three numbers are required; they go to TileCoordinates in path order. Any other
        // count returns null.
        if (parts.size() != 3) {
            parts = null;
        }

        if (parts != null) {
            return new TileCoordinates(parts.get(0), parts.get(1), parts.get(2));
        }
        return null;
    }

    public final WebResourceResponse assetResponse(String assetPath) throws IOException {
        // Picks the MIME type from the file extension, with octet-stream as the fallback.
        String mime = assetPath.endsWith(".html") ? "text/html"
                : assetPath.endsWith(".js") ? "application/javascript"
                : assetPath.endsWith(".css") ? "text/css" : "application/octet-stream";
        InputStream stream = this.context.getAssets().open(assetPath);
        byte[] bytes;
        try {
            bytes = Streams.readBytes(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        stream.close();
        return buildResponse(mime, bytes);
    }

    @Override
    public final void close() {
        // Closes every archive and ignores errors, so one failure does not stop the rest from
        // closing.
        ArrayList sources = this.sources;
        int size = sources.size();
        int i = 0;
        while (i < size) {
            Pair pair = (Pair) sources.get(i);
            i++;

            try {
                ((PmTilesArchive) pair.getSecond()).close();
            } catch (Throwable e) {
            }
        }

        // Databases close under the map lock, so getMbtilesTile cannot add one while this runs.
        // Null entries stand for cells without a file and are skipped.
        synchronized (this.databases) {
            Collection values = this.databases.values();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                SQLiteClosable closable = (SQLiteDatabase) iterator.next();
                if (closable != null) {
                    try {
                        closable.close();
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    public final WebResourceResponse getTile(int zoom, int x, int y) throws IOException {
        // This key format matches the one used for entries in tileCache.
        String key = zoom + "/" + x + "/" + y;
        byte[] cached;
        synchronized (this.tileCache) {
            cached = (byte[]) this.tileCache.get(key);
        }

        // A cache hit is always a merged tile, so it is returned as PNG without being decoded
        // again.
        if (cached != null) {
            return buildResponse("image/png", cached);
        }
        // Web Mercator tile center. For zoom 1, x 0, y 0: n = 2, lon = 0.5 / 2 * 360 - 180 = -90,
        // lat = atan(sinh(π/2)) ≈ 66.51 degrees.
        double n = 1 << zoom;
        double lat = Math.toDegrees(Math.atan(Math.sinh((1.0 - (y + 0.5) * 2.0 / n) * 3.141592653589793)));
        double lon = (x + 0.5) / n * 360.0 - 180.0;
        // Keeps only the sources whose filter matches this latitude and longitude.
        Iterable candidates = LinkedAVLTree.filter(this.sources, new ContainsPointFilter(lat, lon));
        ArrayList tiles = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) candidates) {
            PmTilesArchive archive = (PmTilesArchive) pair.getSecond();
            byte[] data;
            // Reads from one archive are serialized, because concurrent requests may share it.
            synchronized (archive) {
                data = archive.getTile(zoom, x, y);
            }
            if (data != null) {
                tiles.add(data);
            }
        }

        // Returns null when no matching archive holds this tile.
        if (tiles.isEmpty()) {
            return null;
        }

        // Decodes each tile into a (width, ARGB pixels) pair, keeping the same positions as tiles.
        // A tile that fails to decode, or is not square, becomes null.
        ArrayList decoded = new ArrayList<>(CollectionHelpers.sizeOrDefault(tiles, 10));
        int tileCount = tiles.size();
        int tileIndex = 0;
        while (tileIndex < tileCount) {
            byte[] bytes = (byte[]) tiles.get(tileIndex);
            tileIndex++;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Turning off premultiplication keeps the color channels unscaled by alpha, so they
            // survive into the merge.
            options.inPremultiplied = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            Pair entry;
            if (bmp == null || bmp.getWidth() != bmp.getHeight()) {
                entry = null;
            } else {
                int width = bmp.getWidth();
                int[] outPixels = new int[bmp.getHeight() * width];
                bmp.getPixels(outPixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
                bmp.recycle();
                Integer size = bmp.getWidth();
                entry = new Pair(size, outPixels);
            }
            decoded.add(entry);
        }

        // If the first tile did not decode, its raw bytes are returned unchanged.
        Pair firstDecoded = (Pair) LinkedAVLTree.first(decoded);
        if (firstDecoded == null) {
            return buildResponse(this.tileFormat, (byte[]) LinkedAVLTree.first(tiles));
        }

        int[] firstPixels = (int[]) firstDecoded.getSecond();
        int pixelCount = firstPixels.length;
        int p = 0;
        // Looks for any pixel in the first tile with alpha 0. If none exists, the loop ends and
        // the raw first tile is returned at the end. If one exists, the loop body runs once and
        // every path through it returns.
        while (p < pixelCount) {
            if (firstPixels[p] >>> 24 != 0) {
                p++;
                continue;
            }

            // The first tile has transparent pixels: merge all tiles of the same size
            int sz = ((Number) firstDecoded.getFirst()).intValue();
            ArrayList validEntries = new ArrayList<>();
            int decodedCount = decoded.size();
            int j = 0;
            while (j < decodedCount) {
                Object element = decoded.get(j);
                j++;
                if (element != null) {
                    validEntries.add(element);
                }
            }

            ArrayList sameSize = new ArrayList<>();
            int validCount = validEntries.size();
            j = 0;
            while (j < validCount) {
                Object element = validEntries.get(j);
                j++;
                if (((Number) ((Pair) element).getFirst()).intValue() == sz) {
                    sameSize.add(element);
                }
            }

            ArrayList entries = new ArrayList<>(CollectionHelpers.sizeOrDefault(sameSize, 10));
            int sameSizeCount = sameSize.size();
            j = 0;
            while (j < sameSizeCount) {
                Object element = sameSize.get(j);
                j++;
                entries.add((int[]) ((Pair) element).getSecond());
            }

            // For each pixel, the first tile in list order with non-zero alpha wins, and its alpha
            // is forced to 255. For example, 0x00123456 then 0x80ABCDEF gives 0xFFABCDEF. The
            // first tile is part of entries, so its opaque pixels always win.
            int totalPx = sz * sz;
            int[] merged = new int[totalPx];
            boolean[] filledPx = new boolean[totalPx];
            boolean filled = false;
            int entryCount = entries.size();
            j = 0;
            while (j < entryCount) {
                int[] pixels = (int[]) entries.get(j);
                j++;
                for (int idx = 0; idx < totalPx; idx++) {
                    if (!filledPx[idx]) {
                        int pixel = pixels[idx];
                        if (pixel >>> 24 != 0) {
                            merged[idx] = 0xff000000 | pixel;
                            filledPx[idx] = true;
                            filled = true;
                        }
                    }
                }
            }

            if (filled) {
                // Spread filled pixels into the remaining gaps, breadth first
                int qHead = 0;
                int i = 0;
                while (i < totalPx) {
                    if (filledPx[i]) {
                        i++;
                        continue;
                    }

                    // Seeds the queue with every filled pixel. The queue holds totalPx slots,
                    // which is enough because each index is queued at most once.
                    int[] queue = new int[totalPx];
                    int qTail = 0;
                    for (int k = 0; k < totalPx; k++) {
                        if (filledPx[k]) {
                            queue[qTail++] = k;
                        }
                    }

                    // Each dequeued pixel copies its color to any unfilled neighbor to the left,
                    // right, above or below. With sz 2 and only pixel 0 filled, pixels 1 and 2
                    // take its color, then pixel 3 takes it from pixel 1.
                    while (qHead < qTail) {
                        int cur = queue[qHead++];
                        int cx = cur % sz;
                        int cy = cur / sz;
                        if (cx > 0 && !filledPx[cur - 1]) {
                            merged[cur - 1] = merged[cur];
                            filledPx[cur - 1] = true;
                            queue[qTail++] = cur - 1;
                        }

                        if (cx < sz - 1 && !filledPx[cur + 1]) {
                            merged[cur + 1] = merged[cur];
                            filledPx[cur + 1] = true;
                            queue[qTail++] = cur + 1;
                        }

                        if (cy > 0 && !filledPx[cur - sz]) {
                            merged[cur - sz] = merged[cur];
                            filledPx[cur - sz] = true;
                            queue[qTail++] = cur - sz;
                        }

                        if (cy < sz - 1 && !filledPx[cur + sz]) {
                            merged[cur + sz] = merged[cur];
                            filledPx[cur + sz] = true;
                            queue[qTail++] = cur + sz;
                        }
                    }
                    // One breadth-first pass from all filled pixels reaches the whole grid, so no
                    // second pass is needed.
                    break;
                }
            } else {
                // No tile had a single visible pixel, so there is nothing to serve.
                merged = null;
            }

            if (merged == null) {
                return null;
            }

            Bitmap outBmp = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
            outBmp.setPixels(merged, 0, sz, 0, 0, sz, sz);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] png;
            try {
                // Encodes the result as PNG; the quality value of 100 has no effect on PNG output.
                outBmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
                png = bos.toByteArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(bos, e);
                }
            }
            bos.close();
            outBmp.recycle();
            // Caches the merged PNG so a later request for the same tile skips decoding and
            // merging.
            synchronized (this.tileCache) {
                this.tileCache.put(key, png);
            }

            return buildResponse("image/png", png);
        }
        // The first tile is fully opaque, so it is returned as-is in tileFormat and is not cached.
        return buildResponse(this.tileFormat, (byte[]) LinkedAVLTree.first(tiles));
    }

    public final WebResourceResponse fileResponse(String path, String rangeHdr, Long fOff, Integer fLen) throws IOException {
        // Canonicalizing resolves ".." and symbolic links before the check. Appending the
        // separator keeps out the directory itself and sibling folders that share its name as a
        // prefix.
        File file = new File(path).getCanonicalFile();
        String filePath = file.getPath();
        String rootPath = this.cacheDir.getPath();
        if (StringNumberConversions.startsWith(filePath, rootPath + File.separator, false) && file.isFile()) {
            long total = file.length();
            String name = file.getName();
            String mime = name.endsWith(".pbf") ? "application/x-protobuf" : "application/octet-stream";
            // An explicit offset and length take priority over the Range header. With a 100-byte
            // file, offset 90 and length 20 return the last 10 bytes with status 200. An invalid
            // offset or a length of zero or less falls through to return null.
            if (fOff != null && fLen != null) {
                long start = fOff;
                if (0L <= start && start < total && fLen.intValue() > 0) {
                    byte[] bytes = new byte[(int) Math.min(fLen.intValue(), total - fOff.longValue())];
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    try {
                        raf.seek(fOff);
                        raf.readFully(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(raf, e);
                        }
                    }
                    raf.close();
                    return buildResponse(mime, bytes);
                }
            } else {
                RegexMatch match;
                if (rangeHdr != null) {
                    // Matches "bytes=start-" or "bytes=start-end". A suffix form such as
                    // "bytes=-500" does not match and gets the whole file.
                    Pattern pattern = Pattern.compile("bytes=(\\d+)-(\\d*)");
                    Matcher matcher = pattern.matcher(rangeHdr);
                    match = RegexMatching.find(matcher, 0, rangeHdr);
                } else {
                    match = null;
                }

                if (match == null) {
                    // Reads the whole file. If it is shorter than its reported length, the array
                    // is trimmed; if it grew, the extra bytes are appended. The overflow check
                    // guards a size that no longer fits in an int.
                    FileInputStream stream = new FileInputStream(file);
                    byte[] result;
                    try {
                        long size = file.length();
                        if (size > 2147483647L) {
                            String message = "File " + file + " is too big (" + size + " bytes) to fit in memory.";
                            throw new OutOfMemoryError(message);
                        }

                        int intSize = (int) size;
                        result = new byte[intSize];
                        int remaining = intSize;
                        int off = 0;
                        while (remaining > 0) {
                            int read = stream.read(result, off, remaining);
                            if (read < 0) {
                                break;
                            }

                            remaining -= read;
                            off += read;
                        }

                        if (remaining > 0) {
                            result = Arrays.copyOf(result, off);
                        } else {
                            int b = stream.read();
                            if (b != -1) {
                                ExposedByteArrayOutputStream extra = new ExposedByteArrayOutputStream(8193);
                                extra.write(b);
                                Streams.copyTo(stream, extra);
                                int maxResultSize = extra.size() + intSize;
                                if (maxResultSize < 0) {
                                    String message = "File " + file + " is too big to fit in memory.";
                                    throw new OutOfMemoryError(message);
                                }

                                byte[] buffer = extra.buffer();
                                result = Arrays.copyOf(result, maxResultSize);
                                ArrayCopy.copyInto(buffer, result, intSize, 0, extra.size());
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    return buildResponse(mime, result);
                }

                // A missing end means the last byte, and any end is capped at the last byte. For a
                // 1000-byte file, "bytes=200-" serves 200 through 999, which is 800 bytes, and
                // "bytes=900-5000" serves 900 through 999.
                long start = Long.parseLong((String) ((GroupValues) match.getGroupValues()).get(1));
                Long end = StringNumberConversions.toLongOrNull((String) ((GroupValues) match.getGroupValues()).get(2));
                long e;
                if (end != null) {
                    e = end;
                } else {
                    e = total - 1L;
                }

                long last = total - 1L;
                if (e > last) {
                    e = last;
                }

                // A start beyond the last byte, such as 1000 in a 1000-byte file, leaves start
                // greater than e and returns null.
                if (start <= e) {
                    int count = (int) (e - start + 1L);
                    byte[] bytes = new byte[count];
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    try {
                        raf.seek(start);
                        raf.readFully(bytes);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            Closeables.closeFinally(raf, t);
                        }
                    }
                    raf.close();

                    // Sends 206 with a Content-Range of the form "bytes 200-999/1000", an exact
                    // Content-Length, and Accept-Ranges.
                    Pair[] extra = new Pair[3];
                    extra[0] = new Pair("Content-Range", "bytes " + start + "-" + e + "/" + total);
                    extra[1] = new Pair("Content-Length", String.valueOf(count));
                    extra[2] = new Pair("Accept-Ranges", "bytes");
                    LinkedHashMap headers = defaultHeaders(extra);
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    return new WebResourceResponse(mime, null, 206, "Partial Content", headers, stream);
                }
            }
        }
        return null;
    }

    public final WebResourceResponse getMbtilesTile(int zoom, int x, int y) throws IOException {
        TileIdCompanion companion = TileId.Companion;
        int tilesPerSide = 1 << zoom;
        double n = tilesPerSide;
        // The tile's center latitude and longitude choose the grid cell, and the cell's key
        // chooses which database file is read.
        TileId id = CreationKey.toGridCell(Math.toDegrees(Math.atan(Math.sinh((1.0 - (y + 0.5) * 2.0 / n) * 3.141592653589793))),
                (x + 0.5) / n * 360.0 - 180.0);
        SQLiteDatabase db;
        synchronized (this.databases) {
            HashMap databases = this.databases;
            String key = id.key();
            Object cachedDb = databases.get(key);
            // The first request for a cell locates its file and opens it read-only (flag 1 is
            // OPEN_READONLY). The result, null included, is stored for later requests.
            if (cachedDb == null) {
                File file = TileFileLocator.locate(this.context, id);
                if (!file.isFile()) {
                    file = null;
                }

                if (file != null) {
                    cachedDb = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
                } else {
                    cachedDb = null;
                }

                databases.put(key, cachedDb);
            }

            db = (SQLiteDatabase) cachedDb;
        }

        if (db != null) {
            // MBTiles rows are stored in TMS order, so the y axis is flipped
            int tmsRow = tilesPerSide - 1 - y;
            byte[] data;
            // Queries on one shared database handle are serialized.
            synchronized (db) {
                Cursor cursor = db.rawQuery("SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?",
                        new String[]{String.valueOf(zoom), String.valueOf(x), String.valueOf(tmsRow)});
                try {
                    // Only the first matching row's blob is used. On a query failure the cursor is
                    // closed through closeFinally and the error is rethrown.
                    if (cursor.moveToFirst()) {
                        data = cursor.getBlob(0);
                    } else {
                        data = null;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor, e);
                    }
                }
                cursor.close();
            }

            if (data != null) {
                // The bytes are always labelled image/jpeg, whatever they contain.
                return buildResponse("image/jpeg", data);
            }
        }

        // Returns null when the cell has no file or the table has no row for this tile.
        return null;
    }
}
