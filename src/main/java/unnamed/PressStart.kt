/*
 * Renames foundation's press interactions and adds start, which returns the press that a release
 * or a cancel ends, so collectors can pair them.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

// The press interactions of foundation under the names the interaction collectors test for.
typealias PressStart = PressInteraction.Press
typealias PressEnd = PressInteraction.Release
typealias PressCancelled = PressInteraction.Cancel

// The press that a release or a cancel ends (foundation calls it press).
val PressInteraction.Release.start: PressInteraction.Press get() = press
val PressInteraction.Cancel.start: PressInteraction.Press get() = press

typealias PressEvent = PressInteraction
