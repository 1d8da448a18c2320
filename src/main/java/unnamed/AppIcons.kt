/*
 * Builds placeholder ImageVectors for app icons. placeholder draws one black circle of radius 10,
 * centred at (12, 12) in a 24 by 24 viewport, using two relative arcs from (12, 2) down to (12,
 * 22) and back. Each icon object builds its vector lazily on the first request and returns the
 * same instance afterwards. WaypointIcons also holds the hit test that drop targets use to check
 * whether a packed pointer position falls inside a node's bounds.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.dp

// App icons that have no material icon in material-icons-core: a plain placeholder, one filled circle.
private fun placeholder(name: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(
        PathBuilder().moveTo(12f, 2f).arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
            .arcToRelative(10f, 10f, 0f, true, true, 0f, -20f).close().nodes,
        fill = SolidColor(Color.Black),
    ).build()

/** The waypoint marker icon. */
object WaypointIcons {
    // by lazy is synchronized by default, so concurrent first calls still build only one vector;
    // waypointIcon and get both return it.
    private val icon by lazy { placeholder("Waypoint") }

    @JvmStatic fun waypointIcon(): ImageVector = icon

    @JvmStatic fun get(): ImageVector = icon

    /** Drop targets' hit test (TreeNode, ChildFinder): whether the attached node's bounds in the root hold the packed position (x high, y low 32 bits). */
    @JvmStatic
    fun matches(node: Modifier.Node, packedPosition: Long): Boolean {
        // The attachment checks come first because requireLayoutCoordinates throws on a node that
        // is not attached. An unattached node or layout never matches.
        if (!node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val x = Float.fromBits((packedPosition ushr 32).toInt())
        val y = Float.fromBits(packedPosition.toInt())
        val origin = coordinates.positionInRoot()
        // Edges count as inside. With origin (10, 20) and size 100 by 50, the point (110, 70)
        // matches but (110.5, 70) does not.
        return x >= origin.x && x <= origin.x + coordinates.size.width &&
            y >= origin.y && y <= origin.y + coordinates.size.height
    }
}

/** The meeting point marker icon. */
object MeetingIcon {
    private val icon by lazy { placeholder("Meeting") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The trip controls' message icon. */
object MessageIcons {
    private val icon by lazy { placeholder("Message") }

    @JvmStatic fun icon(): ImageVector = icon
}

/** The trail icon of the legend. */
object TrailIcons {
    private val icon by lazy { placeholder("Trail") }

    @JvmStatic fun trailIcon(): ImageVector = icon
}

/** The water marker icon. */
object WaterIcon {
    private val icon by lazy { placeholder("Water") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The trailhead marker icon. */
object TrailheadIcon {
    private val icon by lazy { placeholder("Trailhead") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The spring (water drop) icon of the legend. */
object SpringIcons {
    private val icon by lazy { placeholder("WaterDrop") }

    @JvmStatic fun getWaterDrop(): ImageVector = icon
}
