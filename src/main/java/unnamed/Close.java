/*
 * Exposes Compose's single close-path node under three names, all of which hold the same instance,
 * so comparing them with == holds.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** compose ui's PathNode.Close object under the names the path lists use. */
public final class Close {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;
    public static final PathNode.Close CLOSE_PATH = INSTANCE;
    public static final PathNode.Close c = INSTANCE;
}
