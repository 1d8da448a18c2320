/*
 * Keeps a saved queue of region keys and downloads each region's imagery tiles into its own
 * MBTiles SQLite file, publishing the set of finished regions and the current download's progress
 * through two state flows. start launches one coroutine that walks the queue and calls process for
 * each key. process works out every tile from zoom 10 up to the detail level's maximum, skips
 * tiles already stored, fetches the rest in batches through fetchTile, and marks the file complete
 * only when nothing failed. scanCachedRegions then treats only files carrying that mark as cached.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.StatFs
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Downloads USGS imagery for a region into an MBTiles file on the phone and
 * reports which regions are fully saved and how the current download is going.
 */
public class ImageryDownloader(@JvmField val context: Context, private val scope: CoroutineScope) {
    @JvmField val prefs = context.getSharedPreferences("imagery", Context.MODE_PRIVATE)
    /**
     * The scan runs once during construction, so the flow starts out holding the regions already
     * finished on disk.
     */
    private val _cachedRegionsBacking = MutableStateFlow(scanCachedRegions())

    /** Every region with a finished MBTiles capture saved on this phone. */
    public val cachedRegions: StateFlow<Set<TileId>> = _cachedRegionsBacking.asStateFlow()
    /**
     * The same mutable flow that cachedRegions reads, so writes through this field reach
     * cachedRegions collectors.
     */
    @JvmField val cachedRegionsState = _cachedRegionsBacking

    private val _progressBacking = MutableStateFlow<DownloadProgress?>(null)

    /** Null until a download has reported anything. */
    public val progress: StateFlow<DownloadProgress?> = _progressBacking.asStateFlow()
    @JvmField val progressState = _progressBacking

    /**
     * Holds the queue coroutine; start launches a new one only when this is null or no longer
     * active.
     */
    @JvmField var job: Job? = null

    /**
     * tileUrl lives in the companion object, so every construction overwrites the one URL that all
     * fetchTile calls use.
     */
    init {
        // Imagery comes from the tile server the service settings name.
        tileUrl = BaseUrlProvider(context).imageryUrl()
    }

    /** How much storage and bandwidth this phone uses caching places. */
    public val detailLevel: DetailLevel
        get() = try { DetailLevel.valueOf(prefs.getString("detail", null) ?: "") } catch (e: Throwable) { DetailLevel.STANDARD }

    /** Keys of the regions still waiting to be downloaded. */
    public fun pendingKeys(): Set<String> =
        (prefs.getStringSet("pending", emptySet()) ?: emptySet()).toSet()

    /** Every region whose saved capture is marked complete. */
    public fun scanCachedRegions(): Set<TileId> {
        val directory = File(StyleCatalog.getMapsDirectory(context), "imagery")
        // listFiles returns null when the directory is missing or unreadable, and orEmpty turns
        // that into no regions.
        val files = directory.listFiles { file -> file.name.endsWith(".mbtiles") }.orEmpty()
        // A file counts only if its name parses as a grid cell and its metadata row 'complete'
        // holds "1"; process deletes that row before downloading, so an interrupted capture is not
        // listed.
        return files.mapNotNull { file ->
            CreationKey.parseGridCell(file.name.removeSuffix(".mbtiles"))?.takeIf { region ->
                try {
                    SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                        db.rawQuery("SELECT value FROM metadata WHERE name = 'complete'", null)
                            .use { it.moveToFirst() && it.getString(0) == "1" }
                    }
                } catch (e: Throwable) {
                    // A file that can't be opened, or has no metadata table, is treated as not
                    // cached rather than failing the whole scan.
                    false
                }
            }
        }.toSet()
    }

    /**
     * Downloads every tile of [region] from zoom 10 up to the detail level's
     * maximum that isn't saved yet. Returns true once the capture is complete.
     */
    public suspend fun process(region: TileId, tag: Int): Boolean {
        val maxZoom = detailLevel.maxZoom
        // The north-west corner gives the smallest x and y and the south-east corner the largest,
        // so each zoom adds a full rectangle of tiles; a maxZoom below 10 gives no tiles.
        val tiles = (10..maxZoom).flatMap { zoom ->
            val topLeft = CreationKey.latLngToTile(region.north, region.west, zoom)
            val bottomRight = CreationKey.latLngToTile(region.south, region.east, zoom)
            (topLeft.x..bottomRight.x).flatMap { x ->
                (topLeft.y..bottomRight.y).map { y -> TileCoordinate(zoom, x, y) }
            }
        }

        val availableBytes = try {
            val directory = File(StyleCatalog.getMapsDirectory(context), "imagery")
            directory.mkdirs()
            StatFs(directory.path).availableBytes
        } catch (e: Throwable) {
            // If free space can't be read, the storage check below always passes.
            Long.MAX_VALUE
        }
        // Requires twice the estimate in bytes; for example, 500 estimated megabytes needs 500 ×
        // 2097152 = 1,048,576,000 free bytes.
        if (availableBytes < detailLevel.estimatedMegabytes * 2097152L) {
            _progressBacking.value = DownloadProgress(region, tag, 0, tiles.size, "Not enough storage on the phone")
            return false
        }

        // Reopening the same file on a retry keeps the tiles already stored, and those are skipped
        // below.
        val database = SQLiteDatabase.openOrCreateDatabase(TileFileLocator.locate(context, region), null)
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS metadata (name TEXT PRIMARY KEY, value TEXT)")
            database.execSQL("CREATE TABLE IF NOT EXISTS tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
            // The unique index makes INSERT OR REPLACE overwrite a tile at the same position
            // instead of adding a duplicate row.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS tile_index ON tiles (zoom_level, tile_column, tile_row)")
            database.execSQL("DELETE FROM metadata WHERE name = 'complete'")

            // Holds stored positions in TMS row order, matching the flipped rows used in the
            // filter below.
            val existing = HashSet<Triple<Int, Int, Int>>()
            database.rawQuery("SELECT zoom_level, tile_column, tile_row FROM tiles", null).use { cursor ->
                while (cursor.moveToNext()) {
                    existing.add(Triple(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)))
                }
            }

            // MBTiles counts rows from the bottom (TMS), the tile server from the top.
            val missing = tiles.filter { tile ->
                Triple(tile.zoom, tile.x, (1 shl tile.zoom) - 1 - tile.y) !in existing
            }

            // Starts from the tiles already saved; for example, 1000 tiles with 300 missing starts
            // at 700.
            var done = tiles.size - missing.size
            var failed = 0
            _progressBacking.value = DownloadProgress(region, tag, done, tiles.size, null)

            // Limits concurrent requests to six, even though a batch launches 64 coroutines.
            val semaphore = Semaphore(6)
            // Each batch is written in one transaction and then reported, so progress advances
            // once per batch.
            for (batch in missing.chunked(64)) {
                val results = withContext(Dispatchers.IO) {
                    batch.map { tile -> async { semaphore.withPermit { tile to fetchTile(tile) } } }.awaitAll()
                }
                database.beginTransaction()
                try {
                    for ((tile, bytes) in results) {
                        // Null is a failure and the tile stays missing; an empty array means the
                        // server has no such tile, which counts as done but stores no row, so a
                        // later run asks for it again.
                        if (bytes == null) {
                            failed++
                        } else if (bytes.isEmpty()) {
                            done++
                        } else {
                            // The row is flipped to TMS; for example, at zoom 10 server row 0
                            // becomes row 1023.
                            database.execSQL(
                                "INSERT OR REPLACE INTO tiles (zoom_level, tile_column, tile_row, tile_data) VALUES (?, ?, ?, ?)",
                                arrayOf<Any>(tile.zoom, tile.x, (1 shl tile.zoom) - 1 - tile.y, bytes),
                            )
                            done++
                        }
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                _progressBacking.value = DownloadProgress(region, tag, done, tiles.size, null)
                // failed accumulates across batches, so more than 40 failures in total stops the
                // run and leaves the saved tiles for a retry.
                if (failed > 40) {
                    _progressBacking.value = DownloadProgress(region, tag, done, tiles.size, "Lost the connection. Tap retry.")
                    return false
                }
            }

            // Any failure leaves the 'complete' row unwritten, so the region stays uncached and
            // remains in the queue.
            if (failed > 0) {
                _progressBacking.value = DownloadProgress(region, tag, done, tiles.size, "$failed pieces didn't download. Tap retry.")
                return false
            }

            // bounds is written in the order west, south, east, north.
            val metadata = mapOf(
                "name" to "USGS imagery ${region.displayName}",
                "format" to "jpg",
                "type" to "baselayer",
                "minzoom" to "10",
                "maxzoom" to maxZoom.toString(),
                "bounds" to "${region.west},${region.south},${region.east},${region.north}",
                "attribution" to "USGS The National Map",
                "complete" to "1",
            )
            for ((name, value) in metadata) {
                database.execSQL("INSERT OR REPLACE INTO metadata (name, value) VALUES (?, ?)", arrayOf(name, value))
            }
            return true
        } finally {
            // Runs on every exit, including the early returns on failure.
            database.close()
        }
    }

    /** Keys of the regions waiting for imagery. */
    public fun getPendingRegions(): Set<String> = pendingKeys()

    /** Starts (or keeps) the queue running. */
    public fun startCollector(): Unit = start()

    /**
     * Does exactly what start does.
     */
    public fun startWork(): Unit = start()

    public fun start(): Unit {
        if (job?.isActive == true) return
        // The queue is read once when the coroutine begins; keys added later are handled only by a
        // later start, and each key's position in the queue becomes its progress tag.
        job = scope.launch(Dispatchers.IO) {
            // Downloads the regions still waiting in the saved queue.
            pendingKeys().forEachIndexed { index, key ->
                val region = CreationKey.parseGridCell(key) ?: return@forEachIndexed
                // A region that fails stays queued, and the loop moves on to the next key.
                if (process(region, index)) {
                    // Re-reads the queue before saving it, so only this key is removed and keys
                    // added in the meantime are kept.
                    prefs.edit().putStringSet("pending", pendingKeys() - key).apply()
                    _cachedRegionsBacking.value = scanCachedRegions()
                }
            }
        }
    }

    public companion object {
        /** The imagery tile URL template ({z}, {x}, {y}); BaseUrlProvider's imagery_url setting. */
        @JvmStatic
        public var tileUrl: String = BaseUrlProvider.DEFAULT_IMAGERY_URL

        /** Returns the tile's bytes, an empty array when the server has no such tile, or null on failure. */
        @JvmStatic
        public fun fetchTile(tile: TileCoordinate): ByteArray? = try {
            // Fills the {z}, {x} and {y} placeholders of the template; the y value is the server's
            // top-origin row.
            val url = tileUrl
                .replace("{z}", tile.zoom.toString())
                .replace("{x}", tile.x.toString())
                .replace("{y}", tile.y.toString())
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000
                readTimeout = 20000
                setRequestProperty("User-Agent", "TopoKin/1 (offline map app; personal use)")
            }
            try {
                // Reading responseCode sends the request; any status other than 200 or 404 counts
                // as a failure.
                when (connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> connection.inputStream.use { it.readBytes() }
                    HttpURLConnection.HTTP_NOT_FOUND -> ByteArray(0)
                    else -> null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Throwable) {
            // Any exception, such as a malformed URL or a timeout, counts as a failure and returns
            // null.
            null
        }
    }
}
