package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Node: the base of the modifier nodes. */
public abstract class Node extends Modifier.Node {
}
