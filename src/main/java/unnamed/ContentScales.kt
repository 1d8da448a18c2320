/*
 * Exposes Compose's Fit content scale as a static field for Java.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion's scales. */
object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
}
