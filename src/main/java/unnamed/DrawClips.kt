/*
 * Forwards a clip rectangle to the draw context's transform, which limits later drawing in that
 * context.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

/** DrawTransform.clipRect with the default Intersect op, callable from Java. */
object DrawClips {
    @JvmStatic
    fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float) {
        context.transform.clipRect(left, top, right, bottom)
    }
}
