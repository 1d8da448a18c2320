/*
 * Wraps Compose's AndroidView so callers can pass a nullable modifier and nullable callbacks. It
 * also provides a status-bar inset modifier and a modifier-chaining helper for controls drawn over
 * the embedded view.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * compose ui's AndroidView(factory, modifier, onReset, onRelease, update) without onReset (R8 dropped it, always
 * null). The map's call (mask 20: onReset and update at their defaults) gives factory, modifier and onRelease.
 */
object AndroidViews {
    /**
     * A null modifier becomes the empty Modifier, and a null onRelease or update becomes a lambda
     * that does nothing, so AndroidView always receives non-null functions.
     */
    @JvmStatic @Composable
    fun androidView(factory: Function1<Context, View>, modifier: Modifier?, onRelease: Function1<View, Any?>?,
                    update: Function1<View, Any?>? = null) =
        AndroidView(factory, modifier ?: Modifier, onReset = null,
            onRelease = { onRelease?.invoke(it) }, update = { update?.invoke(it) })

    /** A floating control over an AndroidView: kept below the status bar. */
    @JvmField val WRAP_DEFAULT: Modifier = Modifier.statusBarsPadding()

    /**
     * Order matters: modifier's elements come before other's in the resulting chain.
     */
    @JvmStatic fun wrap(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
