package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

/**
 * A "Guide" link to one of the help pages bundled under assets/help (e.g. "guide/radios.html#…"):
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

    @Composable
    private fun Link(page: String, modifier: Modifier?) {
        var open by remember { mutableStateOf(false) }
        TextButton({ open = true }, modifier ?: Modifier) { Text("Guide") }
        if (open) HelpDialog(page) { open = false }
    }

    /** The help page [page] (under assets/help) in a dialog; the settings' "Help & guide" opens it too. */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun HelpDialog(page: String, onClose: () -> Unit) {
        val canGoBack = remember { mutableStateOf<Any?>(false) }
        val title = remember { mutableStateOf<Any?>("Help") }
        var view by remember { mutableStateOf<WebView?>(null) }
        Dialog(onClose) {
            Surface {
                Column(Modifier.padding(12.dp)) {
                    Text(title.value as String, fontWeight = FontWeight.Bold)
                    AndroidView({ context ->
                        WebView(context).apply {
                            webViewClient = HelpWebViewClient(context, canGoBack, title)
                            loadUrl(HELP_ROOT + page)
                            view = this
                        }
                    }, Modifier.fillMaxWidth().height(420.dp))
                    Row {
                        if (canGoBack.value == true) TextButton({ view?.goBack() }) { Text("Back") }
                        TextButton(onClose) { Text("Close") }
                    }
                }
            }
        }
    }
}
