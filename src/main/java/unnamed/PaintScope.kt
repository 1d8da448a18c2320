/*
 * Wraps a Compose Paint so callers can set alpha, colour and shader with plain values, and each
 * setter writes straight through to the wrapped Paint.
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** The real Compose Paint as SolidColor.applyTo sets it: the colour as a packed long. */
class PaintScope(@JvmField val paint: Paint) {
    fun setAlpha(alpha: Float) {
        paint.alpha = alpha
    }

    fun setColor(color: Long) {
        // toULong keeps the bits unchanged, so a packed colour long reaches Color exactly.
        paint.color = Color(color.toULong())
    }

    fun getShader(): Shader? = paint.shader

    fun setShader(shader: Shader?) {
        paint.shader = shader
    }
}
