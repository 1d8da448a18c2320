/*
 * A Java-friendly foundation Image. A null modifier, alignment or content scale falls back to
 * Modifier, Center and Fit, and the default alpha of 1 draws the painter fully opaque.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
object Images {
    @JvmStatic @Composable
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier,
              alignment: Alignment? = Alignment.Center, contentScale: ContentScale? = ContentScale.Fit,
              alpha: Float = 1.0f) =
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, alpha)
}
