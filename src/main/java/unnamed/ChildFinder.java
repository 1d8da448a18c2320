/*
 * Searches a TreeNode's descendants for the first one under the drag position. Each child visited
 * is tested against the packed drag position, and the first hit is stored in the shared
 * ResultHolder and ends the traversal.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/**
 * TreeNode's search for the first descendant under the drag position: it keeps that node in the
 * holder and stops the traversal.
 */
public final class ChildFinder implements Function1<TreeNode, TraversableNode.Companion.TraverseDescendantsAction> {
    public final ResultHolder match;
    public final TreeNode owner;
    public final DragAndDropEvent event;

    public ChildFinder(ResultHolder match, TreeNode owner, DragAndDropEvent event) {
        this.match = match;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public TraversableNode.Companion.TraverseDescendantsAction invoke(TreeNode child) {
        // The drag position is packed again for every child visited. If no child matches,
        // match.value keeps whatever it held before.
        if (WaypointIcons.matches(child, CoordinateUtils.packDragPosition(event))) {
            match.value = child;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
