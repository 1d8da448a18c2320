/*
 * Holds Compose's close-path node; the private constructor allows no instances.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose's close-path command. */
public final class CloseNode {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private CloseNode() {
    }
}
