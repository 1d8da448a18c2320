/*
 * Supplies the default pointer icon and a lazily built disc icon used for terrain.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.unit.dp

/** The default pointer icon, and the terrain icon (a placeholder: Filled.Terrain is in material-icons-extended). */
object DefaultIcons {
    @JvmField val DEFAULT: PointerIcon = PointerIcon.Default

    /**
     * The disc is built on first use and then shared by both accessors below.
     */
    private val terrain by lazy { placeholderIcon("Filled.Terrain") }

    /**
     * Both accessors return the same ImageVector instance.
     */
    @JvmStatic fun terrain(): ImageVector = terrain
    @JvmStatic fun terrainIcon(): ImageVector = terrain
}

/** A plain placeholder for an icon the app draws but no material icon stands for: a solid disc. */
internal fun placeholderIcon(name: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        // Starts at the top of a circle centred on (12, 12) with radius 8, leaving a 4-unit margin
        // on every side of the 24-unit viewport.
        moveTo(12f, 4f)
        // Two half arcs are needed because an arc whose end equals its start draws nothing. The
        // first goes down 16 to (12, 20), and the next returns to the start.
        arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
        arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
        close()
    }.build()
