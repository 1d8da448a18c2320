package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The first-run screens' fixed slots: the title mark, each step's text and its button labels. */
object ScreenLambdas {
    /** The app's mark above the welcome title; Title takes it as an Effect. */
    @JvmField val TITLE_ICON: Effect = SlotEffect {
        Image(painterResource(com.cyletor.R.drawable.ic_launcher_foreground), null, Modifier.size(72.dp))
    }

    @JvmField val WELCOME_CONTENT: @Composable () -> Unit = {
        Steps("See your group on the map, share where you are, and keep in touch without signal through your radios.",
              "Everything works offline once your maps are on the phone.")
    }

    @JvmField val PERMISSIONS_CONTENT: @Composable () -> Unit = {
        Steps("Location: to show you on the map and share your position with your group.",
              "Notifications: for messages, pings and tracker alerts, and while a trip is recording.")
    }

    @JvmField val MAPS_CONTENT: @Composable () -> Unit = {
        Steps("Download topo maps for where you're going, so the map works with no signal.",
              "You can get more maps any time from Maps on the map screen.")
    }

    @JvmField val START_LABEL: @Composable (Any?) -> Unit = { Text("Get started") }
    @JvmField val NAME_NEXT_LABEL: @Composable (Any?) -> Unit = { Text("Next") }
    @JvmField val PERMISSIONS_NEXT_LABEL: @Composable (Any?) -> Unit = { Text("Allow") }
    @JvmField val PERMISSIONS_SKIP_LABEL: @Composable (Any?) -> Unit = { Text("Not now") }
    @JvmField val FINISH_LABEL: @Composable (Any?) -> Unit = { Text("Open the map") }

    @Composable
    private fun Steps(vararg lines: String) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (line in lines) Text(line, fontSize = 15.sp)
        }
    }

    /** A composable slot handed on as an Effect: invoke(composer, changed) runs it. */
    private class SlotEffect(private val content: @Composable () -> Unit) : Effect {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? {
            (content as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            return Unit
        }
    }
}
