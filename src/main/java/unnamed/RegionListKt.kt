package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The offline-maps screen's list of the map cells the phone holds. */
object RegionListKt {
    @JvmStatic @Composable
    fun RegionList(viewModel: MapViewModel, tiles: List<*>) {
        Column(Modifier.fillMaxWidth()) {
            Text("Map cells on this phone", fontWeight = FontWeight.Medium)
            if (tiles.isEmpty()) Text("None yet.", fontSize = 13.sp, color = Color(0xFF757575))
            for (tile in tiles) {
                if (tile !is TileId) continue
                Text("${tile.key()} · about ${tile.sizeMb()} MB", Modifier.padding(vertical = 4.dp), fontSize = 13.sp)
            }
        }
    }
}
