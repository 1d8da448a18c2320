/*
 * Holds one title slot lambda, made once and shared by every dialog that passes it.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The marker editor dialog's title slot: "Waypoint" (LabelRenderer kind 23). */
object DialogBlocks {
    @JvmField val title: Function2<Composer, Int, Any?> = LabelRenderer(23)
}
