package com.cyletor

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.cyletor.stubs.MapServiceServer
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import unnamed.CreationKey
import unnamed.StyleCatalog
import unnamed.TileFileLocator
import unnamed.TileId

/** Imagery for a region saved by the app's ImageryDownloader from the MapServiceServer stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImageryTest {
    private lateinit var server: MapServiceServer
    private lateinit var app: BackcountryApp
    private val cell = TileId(241, 510)

    @Before fun pointAtStandIn() {
        server = MapServiceServer(0)
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit()
            .putString("base_url", server.url()).putString("imagery_url", server.imageryUrl()).commit()
        val maps = StyleCatalog.getMapsDirectory(app).apply { mkdirs() }
        ShadowStatFs.registerStats(maps, 1_000_000, 1_000_000, 1_000_000) // ~4 GB free
    }

    @After fun stop() = server.close()

    @Test fun queuedRegionIsSavedAsCompleteMbtilesWithTheServedTiles() {
        val imagery = app.imageryDownloader
        // Seeding the pending set with this one key before start() makes the cell the only queued
        // work, and the checks below expect the set to be empty once the job has finished.
        imagery.prefs.edit().putString("detail", "LOW").putStringSet("pending", setOf(cell.key())).commit()
        imagery.start()
        // Joining the downloader's job under runBlocking ensures the progress and cached-region
        // reads that follow see the finished state.
        runBlocking { imagery.job!!.join() }
        val progress = imagery.progress.value
        // The whole progress value is put in the message, so a failure shows more than just its
        // error field.
        assertEquals("progress $progress", null, progress?.error)
        assertEquals(setOf(cell), imagery.cachedRegions.value)
        assertTrue(imagery.pendingKeys().isEmpty())

        // A zoom-14 tile over the region's centre, stored with its row counted from the bottom (TMS).
        val z = 14
        // The tile is taken at the cell's centre so it falls inside the saved region.
        val tile = CreationKey.latLngToTile((cell.north() + cell.south()) / 2, (cell.west() + cell.east()) / 2, z)
        val served = URL("${server.url()}/imagery/$z/${tile.y}/${tile.x}").readBytes()
        // MBTiles counts rows from the bottom, so the query flips the row. At zoom 14 there are 1
        // shl 14 = 16384 rows, so y becomes 16383 - y, while the column stays x.
        SQLiteDatabase.openDatabase(TileFileLocator.locate(app, cell).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?",
                arrayOf("$z", "${tile.x}", "${(1 shl z) - 1 - tile.y}")).use {
                assertTrue("tile $z/${tile.x}/${tile.y} stored", it.moveToFirst())
                assertArrayEquals(served, it.getBlob(0))
            }
            // The stored maximum zoom must be 14, the same zoom the tile above was read at.
            db.rawQuery("SELECT value FROM metadata WHERE name = 'maxzoom'", null).use {
                assertTrue(it.moveToFirst()); assertEquals("14", it.getString(0))
            }
        }
    }
}
