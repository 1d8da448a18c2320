/*
 * Aliases Compose's focus interactions so that collectors can match Added and Removed. The start
 * property pairs an unfocus with the focus it ends, so the two can be removed together.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

// The focus interactions of compose foundation under the names the interaction collectors test for.
typealias Added = FocusInteraction.Focus
typealias Removed = FocusInteraction.Unfocus

// The focus that an unfocus ends (foundation calls it focus).
val FocusInteraction.Unfocus.start: FocusInteraction.Focus get() = focus
