/*
 * Builds the offline-maps bottom sheet. OfflineMapsSheet gathers installed regions, download
 * status, pinned region, active style and location into Compose state and passes them to
 * OfflineMapsContent inside a ModalBottomSheet. The region list is re-read on the IO dispatcher
 * whenever the downloader's install counter or the local Remove counter changes. RegionList shows
 * a column of tile keys with their approximate sizes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The offline-maps screen: the sheet the map opens, and its list of the map cells the phone holds. */
object RegionListKt {
    /**
     * The offline-maps sheet: OfflineMapsContent over the app's own state, the regions on this
     * phone, the pinned region, the map shown and the world download.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun OfflineMapsSheet(viewModel: MapViewModel, onDismiss: () -> Unit) {
        val manager = viewModel.app.components.offlineMaps
        val downloader = viewModel.app.mapDownloader
        // Bumped by a region's Remove; with the downloader's install count it re-reads the regions.
        val downloadProgress = remember { IntHolder(0) }
        val installs by downloader.events.changes.collectAsState()
        val maps = remember { mutableStateOf<List<RegionInfo>?>(null) }
        // Keyed on both counters, so a new install or a Remove cancels a read still running and
        // starts a fresh one; maps stays null until the first read finishes.
        LaunchedEffect(installs, downloadProgress.intValue) {
            maps.value = withContext(Dispatchers.IO) { manager.listRegions() }
        }
        // Seeded with the current status so the first frame already has a value before the
        // collector below runs.
        val downloadState = remember { mutableStateOf(downloader.status.value) }
        // Keyed on the downloader, so collection restarts only if a different downloader instance
        // arrives.
        LaunchedEffect(downloader) { downloader.status.collect { downloadState.value = it } }
        val pinned by manager.pinnedRegion.collectAsState()
        val style by manager.activeStyle.collectAsState()
        val location by viewModel.profileState.collectAsState()
        // "Get more maps" and the "Map tiles" row: the map goes into picking cells, the one
        // I'm in picked first unless it is on the phone already.
        val onClick = Supplier {
            // Before the first read, maps is null and counts as empty; region ids that TileLookup
            // cannot map to a tile are dropped.
            val installed = maps.value.orEmpty().mapNotNull { TileLookup.findTile(it.id) }.toSet()
            // With no known location the starting cell is null, so nothing is preselected.
            viewModel.selectSketch(location?.let { TileMath.tileAt(it.latitude, it.longitude) }, installed)
            onDismiss()
        }
        // Only a RegionStyle contributes a name; any other active style passes null.
        val content = OfflineMapsContent(onClick, viewModel, pinned as String?, (style as? RegionStyle)?.name,
            downloadProgress, downloadState, maps, location)
        ModalBottomSheet(onDismiss) { content.invoke(this, currentComposer, 0) }
    }

    @JvmStatic @Composable
    fun RegionList(viewModel: MapViewModel, tiles: List<*>) {
        Column(Modifier.fillMaxWidth()) {
            Text("Map cells on this phone", fontWeight = FontWeight.Medium)
            // An empty list shows only this note, and the loop below adds nothing.
            if (tiles.isEmpty()) Text("None yet.", fontSize = 13.sp, color = Color(0xFF757575))
            for (tile in tiles) {
                // Entries that are not TileId are skipped, so a non-empty list holding none of
                // them shows the heading alone, without the note.
                if (tile !is TileId) continue
                Text("${tile.key()} · about ${tile.sizeMb()} MB", Modifier.padding(vertical = 4.dp), fontSize = 13.sp)
            }
        }
    }
}
