/*
 * Gives the hover and drag interaction classes shorter aliases and adds a start accessor on a
 * hover exit.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction

// The hover and drag interactions of compose foundation under the names the interaction code uses.
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias DragStart = DragInteraction.Start
typealias DragEnd = DragInteraction.Stop
/**
 * Both Stop and Cancel end a drag, so code that tracks a DragStart has to clear it on either one.
 */
typealias DragCancelled = DragInteraction.Cancel

// The hover that an exit ends (foundation calls it enter).
val HoverInteraction.Exit.start: HoverInteraction.Enter get() = enter
