package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** compose ui's AndroidView(factory, modifier, update), with an optional release callback. */
object AndroidViews {
    @JvmStatic @Composable
    fun androidView(factory: Function1<Context, View>, modifier: Modifier?, update: Function1<View, Any?>,
                    onRelease: Function1<View, Any?>? = null) =
        AndroidView(factory, modifier ?: Modifier, onReset = null, onRelease = { onRelease?.invoke(it) },
            update = { update.invoke(it) })
}
