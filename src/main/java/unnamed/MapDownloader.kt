package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Downloads offline map tiles: the map service builds each tile, then the
 * built files are fetched through Android's [DownloadManager].
 */
class MapDownloader(
    @JvmField val context: Context,
    private val relays: OfflineMapManager,
    @JvmField val baseUrlProvider: BaseUrlProvider,
    private val scope: CoroutineScope,
) {
    private val _status = MutableStateFlow<MapDownloadState?>(null)
    /** World-download progress, polled out of DownloadManager — null until a download is queued. */
    val status: StateFlow<MapDownloadState?> = _status.asStateFlow()
    @JvmField var downloadJob: Job? = null
    /** The transient problem the downloader is currently waiting out, if any. */
    @JvmField var statusMessage: String? = null

    /** The cell whose files are being installed, if any. */
    @JvmField var activeDownload: TileId? = null

    /** Tells the region list and the search index that the installed regions changed. */
    @JvmField val events = Events(relays)

    private val http = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()
    /** The map service client of DownloadCoroutine: each call ends within 30 s. */
    @JvmField val httpClient = HttpClient(ClientConfigBuilder().apply { timeout = 30_000 })
    @JvmField val prefs = context.getSharedPreferences("map_tiles", Context.MODE_PRIVATE)
    private val downloadManager = context.getSystemService(DownloadManager::class.java)!!

    /** Per-tile state of the world download: status, bytes so far, and when the bytes last grew. */
    @JvmField val statuses = LinkedHashMap<TileId, DownloadStatus>()
    private val worldStatuses: MutableMap<TileId, DownloadStatus> get() = statuses
    private val worldBytes = mutableMapOf<TileId, Long>()
    private val worldProgressAt = mutableMapOf<TileId, Long>()

    /** The DownloadManager ids enqueued for [world]. */
    private fun downloadIds(world: TileId): List<Long> =
        prefs.getString("downloads_${world.key()}", null)
            ?.split(",")
            ?.mapNotNull { it.toLongOrNull() }
            ?: emptyList()

    init {
        // The separate download store is reset on every start; the persisted
        // queue comes back as waiting tiles.
        context.getSharedPreferences("map_download", Context.MODE_PRIVATE).edit().clear().apply()
        (prefs.getStringSet("queue", emptySet()) ?: emptySet())
            .mapNotNull { TileId.parse(it) }
            .forEach { worldStatuses[it] = DownloadStatus.WAITING }
        // Queued tiles restored from prefs are restarted at once; a tile that was DOWNLOADING
        // comes back as WAITING and keeps its stored ids.
        if (worldStatuses.isNotEmpty()) ensureWorkerRunning()
    }

    fun ensureWorkerRunning() {
        // At most one monitor loop runs, and a finished loop is relaunched on the next enqueue.
        if (downloadJob?.isActive == true) return
        downloadJob = scope.launch { monitorDownloads() }
    }

    /** Publish the world state; tiles without a recorded size count at their estimated size. */
    private fun publishWorld(message: String? = null) = synchronized(this) {
        if (worldStatuses.isEmpty()) return@synchronized
        // Tiles with no recorded size count at sizeMb converted to bytes, so 2 MB counts as 2 097
        // 152 bytes until the real total arrives.
        val total = worldStatuses.keys.sumOf { prefs.getLong("size_${it.key()}", it.sizeMb() * 1024L * 1024L) }
        val done = worldStatuses.keys.sumOf { world ->
            when (worldStatuses[world]) {
                // A DONE tile counts at its full size rather than its last polled bytes, so
                // finished tiles always add up to their whole share.
                DownloadStatus.DONE -> prefs.getLong("size_${world.key()}", world.sizeMb() * 1024L * 1024L)
                else -> worldBytes[world] ?: 0L
            }
        }
        _status.value = MapDownloadState(
            statuses = worldStatuses.toMap(),
            downloadedBytes = done,
            totalBytes = total,
            message = message ?: _status.value?.message?.takeIf {
                // An earlier message is carried forward only while some tile is FAILED; otherwise
                // it is dropped when no new message is passed.
                worldStatuses.containsValue(DownloadStatus.FAILED)
            },
        )
    }

    /**
     * Enqueue tiles, skipping anything already queued or in progress; a failed
     * tile is queued again. Without [replace], tiles that are already
     * downloaded are skipped too.
     */
    fun enqueueWorld(tiles: Collection<TileId>, replace: Boolean) = synchronized(this) {
        val done = relays.listRegions().mapNotNull { TileId.parse(it.name) }.toSet()
        val todo = tiles.filter {
            // Invalid tiles are always skipped, and a tile in the current status map is taken
            // again only if it FAILED, so it is never enqueued twice.
            it.isValid() && (replace || it !in done) &&
                (worldStatuses[it] == null || worldStatuses[it] == DownloadStatus.FAILED)
        }
        if (todo.isEmpty()) return@synchronized
        // The replacing set only grows here; nothing in this class removes keys from it.
        if (replace) {
            // Remember which tiles replace an existing build.
            val replacing = prefs.getStringSet(REPLACING_KEY, emptySet()) ?: emptySet()
            prefs.edit()
                .putStringSet(REPLACING_KEY, replacing + todo.map { it.key() })
                .apply()
        }
        // A fresh run starts clean rather than accumulating earlier tiles.
        if (_status.value?.isActive != true) {
            worldStatuses.clear()
            worldBytes.clear()
        }
        todo.forEach { worldStatuses[it] = DownloadStatus.WAITING }
        saveQueue()
        publishWorld()
        ensureWorkerRunning()
    }

    /** Drop a tile's downloads and mark it failed. */
    private fun discardDownload(world: TileId) = synchronized(this) {
        // Removal errors are ignored so the local cleanup and the FAILED mark still happen.
        downloadIds(world).forEach { runCatching { downloadManager.remove(it) } }
        partialFile(world).deleteRecursively()
        prefs.edit().remove("downloads_${world.key()}").apply()
        // A FAILED tile drops out of the saved queue but stays in the status map, so enqueueWorld
        // can take it again.
        worldStatuses[world] = DownloadStatus.FAILED
        saveQueue()
    }

    /** Drop a tile's downloads and queue it again. */
    fun retryWorldTile(world: TileId) = synchronized(this) {
        downloadIds(world).forEach { runCatching { downloadManager.remove(it) } }
        partialFile(world).deleteRecursively()
        prefs.edit().remove("downloads_${world.key()}").apply()
        worldProgressAt.remove(world)
        worldBytes.remove(world)
        worldStatuses[world] = DownloadStatus.WAITING
    }

    /**
     * Only WAITING, BUILDING and DOWNLOADING tiles are persisted; DONE and FAILED tiles are not
     * restored on the next start.
     */
    fun saveQueue() = synchronized(this) {
        prefs.edit()
            .putStringSet(
                "queue",
                worldStatuses
                    .filterValues {
                        it == DownloadStatus.WAITING || it == DownloadStatus.BUILDING ||
                            it == DownloadStatus.DOWNLOADING
                    }
                    .keys.map { it.key() }
                    .toSet(),
            )
            .apply()
    }

    /** Where a tile's files download to before registration. */
    fun partialFile(world: TileId) = File(StyleCatalog.getMapsDirectory(context), ".dl-${world.key()}")

    /** Polls the map service and DownloadManager until nothing is queued. */
    private suspend fun monitorDownloads() {
        var lastListing = 0L
        while (true) {
            val active = synchronized(this@MapDownloader) {
                worldStatuses.filterValues {
                    it == DownloadStatus.WAITING || it == DownloadStatus.BUILDING || it == DownloadStatus.DOWNLOADING
                }.keys.toList()
            }
            if (active.isEmpty()) return

            // Transient problem to show in the status line; the latest one in
            // this pass wins.
            var message: String? = null

            // Ask the service about its builds at most every 10 s.
            if (System.currentTimeMillis() - lastListing > 10_000) {
                lastListing = System.currentTimeMillis()
                // DOWNLOADING tiles skip the service query; only DownloadManager is watched for
                // them.
                for (world in active.filter { worldStatuses[it] != DownloadStatus.DOWNLOADING }) {
                    // A waiting cell with nothing enqueued is first requested, so the service
                    // starts building it; a failed request is retried on the next pass.
                    if (worldStatuses[world] == DownloadStatus.WAITING && downloadIds(world).isEmpty()) {
                        runCatching { requestCell(world) }
                            .onFailure { Log.w("MapDownloader", "map request failed for ${world.key()}", it) }
                    }
                    val listing = runCatching {
                        withContext(Dispatchers.IO) {
                            val request = Request.Builder()
                                .url("${baseUrlProvider.mapsBaseUrl()}/maps/build/status/${world.key()}")
                                .build()
                            http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
                        }
                    }.getOrNull()
                    if (listing == null) {
                        Log.w("MapDownloader", "map service unreachable for ${world.key()}")
                        message = "Can't reach the map service. Retrying..."
                        // An unreachable service leaves the tile's status unchanged, so it is
                        // asked again after the next 10 s window.
                        continue
                    }
                    when (listing.optString("state")) {
                        "building" -> setStatus(world, DownloadStatus.BUILDING)

                        "unconfigured" -> {
                            message = "Map building isn't switched on for this relay yet."
                            discardDownload(world)
                        }
                        "ready" -> {
                            val files = listing.getJSONArray("files")
                            val names = (0 until files.length()).map { files.getJSONObject(it).getString("name") }
                            // Replacing an existing build needs public.pmtiles;
                            // without it the tile is discarded.
                            val replacing = prefs.getStringSet(REPLACING_KEY, emptySet()) ?: emptySet()
                            if (world.key() in replacing && "public.pmtiles" !in names) {
                                message = "Couldn't update some tiles right now. Try again later."
                                discardDownload(world)
                                continue
                            }
                            // Already enqueued: only watch it from here on.
                            if (downloadIds(world).isNotEmpty()) {
                                setStatus(world, DownloadStatus.DOWNLOADING)
                                continue
                            }
                            val partial = partialFile(world)
                            // Every listed name must stay under the tile's partial directory
                            // before anything is enqueued, because the name is also used to build
                            // the download destination path.
                            if (names.any { !isInside(partial, it) }) {
                                Log.w("MapDownloader", "unexpected file name in build of ${world.key()}")
                                message = "The map build failed."
                                discardDownload(world)
                                continue
                            }
                            // Leftovers from an earlier attempt are removed before new files are
                            // written into the same directory.
                            partial.deleteRecursively()
                            val base = baseUrlProvider.mapsBaseUrl()
                            // The summed sizes replace the estimate used by publishWorld; with an
                            // empty files array the total is 0 and no ids are stored.
                            val totalSize = (0 until files.length()).sumOf { files.getJSONObject(it).getLong("size") }
                            val ids = (0 until files.length()).map { index ->
                                val name = files.getJSONObject(index).getString("name")
                                val target = File(partial, name)
                                target.parentFile?.mkdirs()
                                downloadManager.enqueue(
                                    DownloadManager.Request(Uri.parse("$base/maps/file/${world.key()}/$name"))
                                        .setTitle("Offline maps")
                                        .setNotificationVisibility(
                                            // Only the .pmtiles download shows a notification.
                                            if (name.endsWith(".pmtiles"))
                                                DownloadManager.Request.VISIBILITY_VISIBLE
                                            else
                                                DownloadManager.Request.VISIBILITY_HIDDEN
                                        )
                                        .setDestinationInExternalFilesDir(
                                            context, null, "maps/.dl-${world.key()}/$name"
                                        )
                                )
                            }
                            // Ids are saved as comma-joined text, the same format downloadIds
                            // parses back.
                            prefs.edit()
                                .putString("downloads_${world.key()}", ids.joinToString(","))
                                .putLong("size_${world.key()}", totalSize)
                                .apply()
                            // The stall timer starts when the files are enqueued, not at the first
                            // byte.
                            worldProgressAt[world] = System.currentTimeMillis()
                            statusMessage = null
                            setStatus(world, DownloadStatus.DOWNLOADING)
                        }
                        else -> {
                            message = listing.optString("error").ifBlank { "The map build failed." }
                            discardDownload(world)
                        }
                    }
                }
            }

            // Poll DownloadManager on every pass.
            var progressed = false
            val publicDownloads = active.filter { worldStatuses[it] == DownloadStatus.DOWNLOADING }
            for (world in publicDownloads) {
                var downloaded = 0L
                var finished = 0
                var failed = false
                var total = 0
                var stallMessage: String? = null
                // An empty id list yields no rows; the check below then restarts the tile.
                if (downloadIds(world).isNotEmpty()) downloadManager.query(DownloadManager.Query().setFilterById(*downloadIds(world).toLongArray()))
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            total++
                            when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                                DownloadManager.STATUS_SUCCESSFUL -> finished++
                                DownloadManager.STATUS_FAILED -> failed = true
                                DownloadManager.STATUS_PAUSED -> {
                                    // Name why the download is paused.
                                    stallMessage = when (cursor.getInt(
                                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
                                    )) {
                                        DownloadManager.PAUSED_WAITING_FOR_NETWORK ->
                                            "Waiting for a connection..."

                                        DownloadManager.PAUSED_QUEUED_FOR_WIFI ->
                                            "Waiting for Wi-Fi (a large file)..."
                                        else -> "Slow connection; retrying..."
                                    }
                                }
                            }
                            val bytes = cursor.getLong(
                                cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            )
                            // Negative byte counts are clamped to zero so they cannot lower the
                            // sum.
                            downloaded += bytes.coerceAtLeast(0)
                        }
                    }
                val now = System.currentTimeMillis()
                // A tile's first poll counts as progress against the -1 default even at 0 bytes,
                // so the stall clock starts then; only later growth sets progressed and clears the
                // message.
                if (downloaded > (worldBytes[world] ?: -1L)) {
                    worldProgressAt[world] = now
                    // Progress is only reported for a tile that already had a byte count, so the
                    // first poll after enqueueing never clears a standing message.
                    worldBytes[world]?.let { progressed = true }
                }
                worldBytes[world] = downloaded
                // Fewer cursor rows than stored ids means DownloadManager lost some downloads, so
                // the tile starts over instead of waiting for rows that will never finish.
                if (downloadIds(world).isEmpty() || total < downloadIds(world).size) {
                    // Rows are missing for some of the ids: start the tile over.
                    Log.w("MapDownloader", "downloads missing for ${world.key()} ($total of ${downloadIds(world).size}); restarting")
                    retryWorldTile(world)
                } else if (failed) {
                    message = "A download failed. Try again with a better connection."
                    discardDownload(world)
                } else if (finished == downloadIds(world).size) {
                    // Registering the region does file work, so it runs on the IO dispatcher, and
                    // DONE is set only after registration returns.
                    withContext(Dispatchers.IO) {
                        installCell(world)
                        setStatus(world, DownloadStatus.DONE)
                    }
                } else {
                    stallMessage?.let { message = it }
                    // No byte progress for two minutes: start the tile over.
                    val lastProgress = worldProgressAt[world] ?: now
                    // Example: the last byte growth at t=0 and a poll at t=121 s gives 121 000 ms,
                    // which is over 120 000, so the tile restarts.
                    if (failed.not() && now - lastProgress > 120_000) {
                        Log.w("MapDownloader", "download stalled for ${world.key()}; restarting")
                        message = "Download stalled; restarting it."
                        retryWorldTile(world)
                    }
                }
            }
            // A message found in this pass replaces the stored one; with no message, the stored
            // one stays until some tile's bytes grow again.
            if (message != null) statusMessage = message else if (progressed) statusMessage = null
            publishWorld(statusMessage)
            delay(1_000)
        }
    }

    /** Whether [name] resolves to a file below [base]. */
    private fun isInside(base: File, name: String): Boolean {
        if (name.isEmpty()) return false
        val root = base.canonicalFile
        // Canonicalising resolves ".." and symlinks, so a name like "../other" lands outside the
        // root and is rejected.
        val target = File(root, name).canonicalFile
        // Appending the separator makes the base itself fail, and so does a sibling such as
        // ".dl-x2" when the base is ".dl-x"; only paths strictly below the base pass.
        return target.path.startsWith(root.path + File.separator)
    }

    fun setStatus(world: TileId, status: DownloadStatus) = synchronized(this) {
        worldStatuses[world] = status
        saveQueue()
    }

    /** The DownloadManager ids enqueued for [world]. */
    fun getDownloadIds(world: TileId): List<Long> = downloadIds(world)

    /** Drop a cell's downloads and mark it failed. */
    fun discard(world: TileId) = discardDownload(world)

    /** Drop a cell's downloads and queue it again, restarting the worker. */
    fun retryDownload(world: TileId) {
        retryWorldTile(world)
        saveQueue()
        ensureWorkerRunning()
    }

    /** Show [message] as the download's problem. */
    fun fail(message: String) = synchronized(this) {
        statusMessage = message
        publishWorld(message)
    }

    /** Publish the state; with no cells left (the download dismissed) there is none. */
    fun publishState(message: String?) { if (statuses.isEmpty()) _status.value = null else publishWorld(message) }

    /** Asks the map service to build [world]: DownloadCoroutine's request, the service's JSON reply. */
    private suspend fun requestCell(world: TileId): JSONObject? = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<JSONObject?> { DownloadCoroutine(this@MapDownloader, world, it, 1).invoke(this, it) as JSONObject? }
    }

    /** Moves the downloaded files of [world] into place: DownloadCoroutine's install. */
    private suspend fun installCell(world: TileId) {
        activeDownload = world
        suspendCoroutineUninterceptedOrReturn<Any?> { DownloadCoroutine(this@MapDownloader, world, it, 0).invoke(scope, it) }
    }

    /** Region changes: the manager re-reads its regions and listeners see the count move. */
    class Events(private val relays: OfflineMapManager) {
        private val _changes = MutableStateFlow(0)
        val changes: StateFlow<Int> = _changes.asStateFlow()

        fun notifyChanged() {
            relays.refresh()
            _changes.value = _changes.value + 1
        }
    }

    companion object {
        /** Tiles whose download replaces an existing build. */
        private const val REPLACING_KEY = "replacing"
    }
}
