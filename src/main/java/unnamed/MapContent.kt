/*
 * Draws two parts of the map sheet in plain Compose: a tappable summary box showing the current
 * focus and zoom, and a column of text buttons for routes and markers. Both only call back; any
 * state is kept by whoever passes the values in.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The map sheet's map box summary and its list of routes and placed markers. */
object MapContent {
    /** What the map box shows: the picked place or pin, else my fix; a tap on it is passed on. */
    @JvmStatic @Composable
    fun renderMap(gps: GpsLocation?, zoom: Double?, intervalMs: Long, location: LocationEntry?, pin: PinInfo?,
                  currentZoom: Double?, mapContent: Function1<*, *>, onMap: Function0<*>, initial: Char?) {
        // The whole padded box is clickable; putting padding after clickable keeps the box's edge
        // inside the tap area.
        Box(Modifier.fillMaxWidth().clickable { onMap.invoke() }.padding(12.dp)) {
            Column {
                // A chosen location takes precedence over a pin, which takes precedence over the
                // GPS fix; a location without a name shows its id.
                val focus = when {
                    location != null -> location.name ?: location.id
                    pin != null -> pin.toString()
                    // Locale.ROOT keeps a dot as the decimal separator, so 48.1 and 11.5 print as
                    // 48.10000, 11.50000.
                    gps != null -> String.format(Locale.ROOT, "%.5f, %.5f", gps.latitude, gps.longitude)
                    else -> "Waiting for GPS"
                }
                Text((if (initial != null) "$initial  " else "") + focus)
                // The live zoom takes precedence over the one passed in; when both are null the
                // line is left out.
                val shownZoom = currentZoom ?: zoom
                if (shownZoom != null) Text(String.format(Locale.ROOT, "Zoom %.1f", shownZoom), fontSize = 12.sp)
                // Integer division: 2500 ms shows as 2 s, and a zero or negative interval hides
                // the line.
                if (intervalMs > 0) Text("Fix every ${intervalMs / 1000} s", fontSize = 12.sp)
            }
        }
    }

    /** The routes and the markers that can be placed (a tracker by its name); a tap on one hands it to onItem. */
    @JvmStatic @Composable
    fun renderRoutes(routes: List<*>?, markers: List<*>, mapContent: Function1<*, *>, onItem: Function1<Any?, *>) {
        Column(Modifier.fillMaxWidth()) {
            // Routes come first, then markers; null routes count as empty.
            for (item in (routes ?: emptyList<Any?>()) + markers) {
                // A KeyData item shows its name, and toString is used when the name is null or the
                // item is of another type.
                TextButton({ onItem.invoke(item) }) { Text((item as? KeyData)?.name ?: item.toString()) }
            }
        }
    }
}
