/*
 * A marker Compose Interaction that adds no fields or methods.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class EmptyBinding implements Interaction {
}
