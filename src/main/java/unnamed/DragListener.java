/*
 * Passes Android view drag events to a tree of drag targets rooted at a TreeNode. On drag start a
 * visitor walks the root and, if allowed, its descendants, then each node in pendingTargets is
 * notified; on drag end a second visitor walks the tree and the pending set is cleared. Location,
 * enter and exit events go straight to the root, and a drop reports whether the root has an
 * attached node.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener, DragHandler {
    public final TreeNode dragTarget;
    /**
     * Nodes notified after a drag starts; the set is emptied when the drag ends, so each drag
     * starts with none.
     */
    public final NodeArraySet pendingTargets;
    public final DragCallbacks callbacks;

    public DragListener() {
        TreeNode root = new TreeNode();
        root.offset = 0L;
        this.dragTarget = root;
        this.pendingTargets = new NodeArraySet(0);
        this.callbacks = new DragCallbacks(this);
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // Wraps the event once so that every visitor in the traversal sees the same object.
        ObjectWrapper objectWrapper = new ObjectWrapper(event, (byte) 9);
        switch (event.getAction()) {
            // Android's ACTION_DRAG_STARTED; the return value tells the view whether this drag is
            // accepted.
            case 1:
                // Offer the started drag to the whole tree, then notify the collected targets.
                BooleanRef latch = new BooleanRef();
                DragStartVisitor startVisitor = new DragStartVisitor(objectWrapper, this.dragTarget, latch);
                // The root is visited first, and its descendants only if the root's visitor asks
                // to continue.
                if (startVisitor.invoke(this.dragTarget) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(this.dragTarget, startVisitor);
                }
                // Set by the start visitor during the traversal; true means some target accepted
                // the drag.
                boolean z = latch.flag;
                NodeArraySetIterator iterator = new NodeArraySetIterator(this.pendingTargets);
                while (iterator.hasNext()) {
                    ((TreeNode) iterator.next()).attachLast();
                }
                return z;
            case 2:
                // Android's ACTION_DRAG_LOCATION, passed to the root with the current position.
                this.dragTarget.setChild(objectWrapper);
                break;
            case 3:
                // Android's ACTION_DROP; the drop counts as handled only if the root has an
                // attached node.
                return this.dragTarget.hasAttached();
            case 4:
                DragTraversalLambda endVisitor = new DragTraversalLambda(objectWrapper, (byte) 20);
                if (endVisitor.invoke(this.dragTarget) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(this.dragTarget, endVisitor);
                }
                // Cleared only after the end traversal, so visitors still see this drag's targets.
                this.pendingTargets.clear();
                break;
            case 5:
                this.dragTarget.attachFirst();
                break;
            case 6:
                this.dragTarget.detachChildren();
                break;
        }
        // Location, end, enter, exit and unknown actions all report false.
        return false;
    }
}
