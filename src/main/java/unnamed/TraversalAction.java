/*
 * Re-exposes Compose UI's two traversal actions as static fields; each is the library's own enum
 * constant, so identity comparisons with library values hold.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** TraverseDescendantsAction: what a traversal visitor asks for next. */
public final class TraversalAction {
    private TraversalAction() {}

    public static final TraverseDescendantsAction ContinueTraversal = TraverseDescendantsAction.ContinueTraversal;
    public static final TraverseDescendantsAction SkipSubtreeAndContinueTraversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
}
