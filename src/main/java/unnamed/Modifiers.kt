/*
 * Kotlin helpers for Java callers: shared modifier fields, plus functions that take plain Float dp
 * values, convert them with .dp and chain one layout modifier onto the modifier given. All
 * functions return a new chain; the modifier passed in is left as it was.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Modifier (the empty Modifier.Companion) under the names the screens start their chains with. */
object Modifiers {
    /**
     * All ten fields from EMPTY to defaultContext hold the same empty Modifier; CENTER and a add
     * no alignment or anything else.
     */
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val Companion: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
    @JvmField val companion: Modifier = Modifier
    @JvmField val base: Modifier = Modifier
    @JvmField val NONE: Modifier = Modifier
    @JvmField val CENTER: Modifier = Modifier
    @JvmField val a: Modifier = Modifier
    @JvmField val defaultContext: Modifier = Modifier
    /**
     * Built once when the object loads and then shared; fillWidth refers to this same instance.
     */
    @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()
    @JvmField val fillWidth: Modifier = FILL_WIDTH
    @JvmField val FILL_SIZE: Modifier = Modifier.fillMaxSize()

    /**
     * Takes dp as a Float, so 48f becomes 48.dp for both width and height.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Unlike size, the size is kept even when the parent's constraints are smaller.
     */
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    // a Spacer's horizontal gap
    @JvmStatic fun offset(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** padding(start, top, end, bottom); the mask's defaults are 0 dp like the values passed. */
    @JvmStatic fun sidePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * horizontal goes to both start and end, and vertical to top and bottom: (16f, 8f) gives 16 dp
     * on the left and right and 8 dp above and below.
     */
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Does the same materializing as ModifierMaterializer through the composer extension, and
     * likewise must run during composition.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
