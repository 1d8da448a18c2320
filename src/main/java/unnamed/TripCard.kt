/*
 * Draws the trip card as one full-width Card holding a bold title, a grey position line and a row
 * of four text buttons. It keeps no state of its own: location and isRecording come from the
 * caller on every recomposition. Each button only invokes its matching callback and drops the
 * result.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The trip card under the map: my position, whether a trip records, and its four actions. */
object TripCard {
    @JvmStatic @Composable
    fun renderCardContent(location: GpsLocation?, isRecording: Boolean, onMark: Function0<*>, onBearing: Function0<*>,
                          onReady: Function0<*>, onRecord: Function0<*>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(if (isRecording) "Recording a trip" else "Trip", fontWeight = FontWeight.Bold)
                // A null location shows the waiting text. Otherwise Locale.ROOT keeps a dot as the
                // decimal sign in every locale, with five places each: for example 51.501234,
                // -0.1419 gives "51.50123, -0.14190".
                Text(if (location == null) "Waiting for GPS"
                     else String.format(Locale.ROOT, "%.5f, %.5f", location.latitude, location.longitude),
                     fontSize = 13.sp, color = Color(0xFF757575))
                Row {
                    TextButton({ onMark.invoke() }) { Text("Mark") }
                    TextButton({ onBearing.invoke() }) { Text("Bearing") }
                    TextButton({ onReady.invoke() }) { Text("Ready?") }
                    // isRecording also picks this label, so one onRecord callback serves both
                    // texts, and the caller decides what a tap does.
                    TextButton({ onRecord.invoke() }) { Text(if (isRecording) "End trip" else "Record trip") }
                }
            }
        }
    }
}
