/*
 * Renders a card of details for a picked place: its name or id and its coordinates, and, when they
 * are given, the phone's own fix, the map zoom, and a profile's name and note. A progress bar
 * shows while loading, followed by three buttons. The caller owns all state: the card only reads
 * its arguments and reports clicks through the three callbacks, so nothing changes on screen until
 * the caller passes new values.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The details of a picked place under the map. */
object LocationDetailsKt {
    @JvmStatic @Composable
    fun show(location: LocationEntry, gps: GpsLocation?, zoom: Double?, profile: ProfileInfo?, loading: Boolean,
             onSelect: Function0<*>, onDismiss: Function0<*>, onToggleProfile: Function0<*>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                // A place with no name falls back to its id.
                Text(location.name ?: location.id, fontWeight = FontWeight.Bold)
                // Locale.ROOT keeps the decimal separator a dot whatever the device language, and
                // %.5f rounds, so 48.1234567 shows as 48.12346.
                Text(String.format(Locale.ROOT, "%.5f, %.5f", location.position.first, location.position.second), fontSize = 13.sp)
                if (gps != null) {
                    Text(String.format(Locale.ROOT, "My fix %.5f, %.5f", gps.latitude, gps.longitude), fontSize = 12.sp)
                }
                // One decimal place, so a zoom of 14.25 shows as 14.3 (half-up rounding) and 14.0
                // shows as "Zoom 14.0".
                if (zoom != null) Text(String.format(Locale.ROOT, "Zoom %.1f", zoom), fontSize = 12.sp)
                if (profile != null) {
                    // A profile without a name still takes an empty line above its note.
                    Text(profile.name ?: "", fontSize = 13.sp)
                    if (profile.note != null) Text(profile.note, fontSize = 12.sp)
                }
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The buttons only call back; closing or toggling happens only if the caller
                // reacts by changing what it passes in.
                Row {
                    TextButton({ onSelect.invoke() }) { Text("Select") }
                    TextButton({ onToggleProfile.invoke() }) { Text("Profile") }
                    TextButton({ onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }
}
