/*
 * Shows bundled help pages. show runs Link with the caller's composer, and Link keeps an open flag
 * and shows HelpDialog while it is set. HelpDialog hosts one WebView, whose client writes the back
 * state and the page title into states that the header reads. The web view itself is kept in a
 * state, so the header buttons can reach it.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

/**
 * A link to one of the help pages bundled under assets/help (e.g. "guide/radios.html#…"):
 * a tap shows the page in a dialog, where links between help pages stay in it and others open in
 * the browser (HelpWebViewClient).
 */
object GuideLink {
    const val HELP_ROOT = "file:///android_asset/help/"

    /** Lowered, as RadioScreens.kt calls it: the link runs as a slot with the caller's composer. */
    @JvmStatic
    fun show(page: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val link: @Composable () -> Unit = { Link(page, modifier) }
        @Suppress("UNCHECKED_CAST")
        (link as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }

    /** The link: the Help icon (SheetContentRenderer 3). */
    @Composable
    private fun Link(page: String, modifier: Modifier?) {
        // Remembered, so the dialog stays open across recompositions until its close clears the
        // flag.
        var open by remember { mutableStateOf(false) }
        IconButton({ open = true }, modifier ?: Modifier) { SheetContentRenderer(3).invoke(currentComposer, 0) }
        if (open) HelpDialog(page) { open = false }
    }

    /**
     * The help page [page] (under assets/help) in a dialog; the settings' "Help & guide" opens it too. Its
     * header: back a page, or close at the first (StateLambda 8's icon), the page's title, and the newest
     * version of the page online (SheetContentRenderer 4, ActionDispatcher 27); the web view is destroyed
     * with the dialog (Dispatcher 27).
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun HelpDialog(page: String, onClose: () -> Unit) {
        val canGoBack = remember { mutableStateOf<Any?>(false) }
        val title = remember { mutableStateOf<Any?>("Help") }
        // Set when the factory creates the web view; until then, the null check skips the back
        // button's goBack.
        val view = remember { mutableStateOf<WebView?>(null) }
        val context = LocalContext.current
        Dialog(onClose) {
            Surface {
                Column(Modifier.padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only a stored true goes back a page; false or any other value closes the
                        // dialog.
                        IconButton({ if (canGoBack.value == true) view.value?.goBack() else onClose() }) { StateLambda(canGoBack, 8).invoke(currentComposer, 0) }
                        // HelpWebViewClient and the initial "Help" must keep a String in the title
                        // state for this cast.
                        Text(title.value as String, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                        IconButton({ ActionDispatcher(view, context, 27).invoke() }) { SheetContentRenderer(4).invoke(currentComposer, 0) }
                    }
                    // The factory runs once per view, so the page is loaded once, and the fixed
                    // 420 dp height keeps the page inside the dialog, whatever its length.
                    AndroidView({ context ->
                        WebView(context).apply {
                            webViewClient = HelpWebViewClient(context, canGoBack, title)
                            // The page path is appended to HELP_ROOT, so "guide/radios.html" loads
                            // that file under assets/help.
                            loadUrl(HELP_ROOT + page)
                            view.value = this
                        }
                    }, Modifier.fillMaxWidth().height(420.dp), onRelease = { Dispatcher(27).invoke(it) })
                }
            }
        }
    }
}
