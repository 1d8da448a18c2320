package unnamed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

// The 3D terrain view's effects (MapScreenComposer.composeMap).

/** Leaving the 3D view closes the tile source (its open MBTiles databases). */
class DisposeLambda(private val server: TileSource, private val kind: Byte) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            server.close()
        }
    }
}

/** Once the page has loaded, the latest people, waypoints, lines and fixes are handed to its update(). */
class OverlayPushEffect(
    private val overlayJson: String,
    private val loaded: MutableState<Any?>,
    private val webView: MutableState<Any?>,
    private val continuation: Continuation<Any?>?,
    private val kind: Byte
) : Effect {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (loaded.value == true) {
            (webView.value as? WebView)?.evaluateJavascript("update($overlayJson)", null)
        }
        return Unit
    }
}
