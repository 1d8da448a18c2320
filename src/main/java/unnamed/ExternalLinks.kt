/*
 * Opens a URL with a view intent and logs a warning instead of crashing when no activity can
 * handle it. guideLink passes a help page name and modifier to GuideLink's composable, together
 * with the current composer and a changed mask of 0.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Opens links outside the app (web pages, help links) in the phone's browser. */
object ExternalLinks {
    @JvmStatic
    fun open(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an activity, such
        // as the application context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser on the phone: the link stays unopened.
            Log.w("ExternalLinks", "nothing can open $url", e)
        }
    }

    /** A help link (the Help icon) that opens a bundled help page (help/<page>) in the app; see GuideLink. */
    @JvmStatic @Composable
    fun guideLink(page: String, modifier: Modifier?) = GuideLink.show(page, modifier, currentComposer, 0)
}
