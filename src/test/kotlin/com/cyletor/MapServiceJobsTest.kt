package com.cyletor

import android.content.Context
import android.os.Looper
import com.cyletor.stubs.MapServiceServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus
import unnamed.NoUpdate
import unnamed.Place
import unnamed.PlaceRepository
import unnamed.PmTilesArchive
import unnamed.RandomAccessReader
import unnamed.StyleCatalog
import unnamed.TileId
import unnamed.UpdateAvailable

/** The app's jobs against the HTTP service, run against the MapServiceServer stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class MapServiceJobsTest {
    private lateinit var server: MapServiceServer
    private lateinit var app: BackcountryApp
    private val cell = TileId(241, 510) // holds the stand-in's places, e.g. Eagle Crest at 37.61, -119.62

    @Before fun pointAtStandIn() {
        server = MapServiceServer(0)
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit()
            .putString("base_url", server.url()).putString("imagery_url", server.imageryUrl()).commit()
    }

    @After fun stop() = server.close()

    /** Waits (real time, running the main looper) until [done] holds, at most [millis]. */
    private fun waitFor(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        // One last check at the deadline, so a condition met during the final sleep still counts.
        return done()
    }

    @Test fun updateCheckReportsTheNewerVersionOnly() {
        // checkForUpdate suspends, and runBlocking makes its resulting state readable on the next
        // line.
        runBlocking { app.updater.checkForUpdate() }
        val state = app.updater.state.value
        assertTrue("state $state", state is UpdateAvailable)
        assertEquals("99.0", (state as UpdateAvailable).version)
        // A version no newer than this build (the manifest's versionName, 1.0) offers nothing.
        server.setLatestVersion("1.0")
        runBlocking { app.updater.checkForUpdate() }
        // Setting the latest version to 1.0, equal to this build, turns the state back to
        // NoUpdate.
        assertEquals(NoUpdate, app.updater.state.value)
    }

    @Test fun offlineCellIsBuiltDownloadedInstalledAndItsTileReads() {
        server.setBuildMillis(0)
        val downloader = app.mapDownloader
        downloader.enqueueWorld(listOf(cell), false)
        assertTrue("downloading", waitFor(8_000) { downloader.status.value?.statuses?.get(cell) == DownloadStatus.DOWNLOADING })
        assertEquals(listOf(cell.key()), server.requests())
        // Robolectric's DownloadManager doesn't fetch: do what it would, then report success.
        assertEquals(5, downloader.getDownloadIds(cell).size)
        AppScreen.finishDownloads()
        assertTrue("done: ${downloader.status.value}", waitFor(8_000) { downloader.status.value?.statuses?.get(cell) == DownloadStatus.DONE })
        val region = File(StyleCatalog.getMapsDirectory(app), cell.key())
        assertTrue(File(region, "style.json").isFile)
        PmTilesArchive(RandomAccessReader(File(region, "basemap.pmtiles"))).use { archive ->
            assertEquals("basemap ${cell.key()}", String(archive.getTile(0, 0, 0)!!))
        }
    }

    @Test fun cellOnAServiceWithoutMapBuildingFailsWithAMessage() {
        server.setMapsConfigured(false)
        val downloader = app.mapDownloader
        downloader.enqueueWorld(listOf(cell), false)
        assertTrue("failed", waitFor(8_000) { downloader.status.value?.statuses?.get(cell) == DownloadStatus.FAILED })
        // The status message carries the exact text shown to the user.
        assertEquals("Map building isn't switched on for this relay yet.", downloader.status.value?.message)
    }

    @Test fun searchIndexOfAnInstalledRegionFindsItsPlaces() {
        // A style.json in the region folder makes it count as an installed region whose index is
        // missing.
        val region = File(StyleCatalog.getMapsDirectory(app), cell.key()).apply { mkdirs() }
        File(region, "style.json").writeText("{}")
        app.components.searchIndex.downloadMissingIndexes()
        val items = JSONObject(File(region, "search.json").readText()).getJSONArray("items")
        // Each item is a five-element JSON array, read in Place's constructor order.
        val entries = (0 until items.length()).map { i ->
            items.getJSONArray(i).let { Place(it.getString(0), it.getString(1), it.getDouble(2), it.getDouble(3), it.getString(4)) }
        }
        // The query is lower case with surrounding spaces and still matches only Eagle Crest, so
        // the search trims it and ignores case.
        val found = PlaceRepository(entries, "  eagle ").search().map { (it as Place).name }
        assertEquals(listOf("Eagle Crest"), found)
        // Names starting with the query come first ("Eagle Crest" is listed before "Cold Spring").
        assertEquals("Cold Spring", (PlaceRepository(entries, "C").search().first() as Place).name)
    }
}
