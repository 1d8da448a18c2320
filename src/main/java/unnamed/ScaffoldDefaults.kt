/*
 * Creates one composable lambda at object init, with a fixed key and tracking off, so every reader
 * shares the same instance.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The AI helper dialog's title slot (ComposeSlotLambda kind 25, "Add an AI helper"), under the name GroupUi.GroupScreen passes it by. */
object ScaffoldDefaults {
    @JvmField val contentWindowInsets: ComposableLambda = composableLambdaInstance(-1808460519, false, ComposeSlotLambda(25))
}
