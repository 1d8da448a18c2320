/*
 * Tree node for drag-and-drop targets. prev holds the child chosen by the last setChild and next
 * is a linked node. Attach and detach calls are passed along these links. setChild keeps the old
 * child when it still matches the drag position, and otherwise searches the node tree for a new
 * one. It then attaches, detaches or recurses depending on whether the child was gained, lost,
 * replaced or kept. prev is always set to the chosen child at the end.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
public final class TreeNode extends Node implements Deferred2, Offsettable {
    public TreeNode prev;
    public TreeNode next;
    public long offset;

    @Override
    public final void onReset() {
        // Reset drops both links.
        this.next = null;
        this.prev = null;
    }

    /**
     * Asks prev, or next when prev is null; a node with neither link returns false.
     */
    public final boolean hasAttached() {
        TreeNode treeNode = this.prev;
        if (treeNode == null) {
            TreeNode treeNode2 = this.next;
            if (treeNode2 != null) {
                return treeNode2.hasAttached();
            }
            return false;
        }
        return treeNode.hasAttached();
    }

    /**
     * Forwards to next, or to prev when next is null; a node with neither does nothing.
     */
    public final void attachFirst() {
        TreeNode treeNode = this.next;
        if (treeNode == null) {
            TreeNode treeNode2 = this.prev;
            if (treeNode2 != null) {
                treeNode2.attachFirst();
                return;
            }
            return;
        }
        treeNode.attachFirst();
    }

    /**
     * Recurses through next and then prev before clearing prev; next itself is left linked.
     */
    public final void detachChildren() {
        TreeNode treeNode = this.next;
        if (treeNode != null) {
            treeNode.detachChildren();
        }
        TreeNode treeNode2 = this.prev;
        if (treeNode2 != null) {
            treeNode2.detachChildren();
        }
        this.prev = null;
    }

    public final void setChild(DragAndDropEvent selector) {
        TreeNode child;
        TreeNode oldChild = this.prev;
        // The old child is reused while it still matches the packed drag position, which skips the
        // tree search.
        if (oldChild != null && WaypointIcons.matches(oldChild, CoordinateUtils.packDragPosition(selector))) {
            child = oldChild;
        } else {
            Deferred2 deferred;
            // A detached node finds no child; an attached one traverses the tree, and ChildFinder
            // stores its match in the holder.
            if (!this.getNode().isAttached()) {
                deferred = null;
            } else {
                ResultHolder wrapper = new ResultHolder();
                NodeTraversal.traverse(this, new ChildFinder(wrapper, this, selector));
                deferred = (Deferred2) wrapper.value;
            }
            child = (TreeNode) deferred;
        }
        // Gained a child: attach it and descend, then detach whatever hangs below next.
        if (child != null && oldChild == null) {
            child.attachFirst();
            child.setChild(selector);
            TreeNode treeNode2 = this.next;
            if (treeNode2 != null) {
                treeNode2.detachChildren();
            }
        } else if (child == null && oldChild != null) {
            TreeNode it2 = this.next;
            if (it2 != null) {
                it2.attachFirst();
                it2.setChild(selector);
            }
            oldChild.detachChildren();
        } else if (!ComposeUtils.equal(child, oldChild)) {
            if (child != null) {
                child.attachFirst();
                child.setChild(selector);
            }
            if (oldChild != null) {
                oldChild.detachChildren();
            }
        } else if (child != null) {
            child.setChild(selector);
        } else {
            TreeNode treeNode3 = this.next;
            if (treeNode3 != null) {
                treeNode3.setChild(selector);
            }
        }
        this.prev = child;
    }

    /**
     * Mirrors attachFirst: forwards to next, else prev, and stops at a node with neither.
     */
    public final void attachLast() {
        TreeNode last = this.next;
        if (last == null) {
            TreeNode it = this.prev;
            if (it != null) {
                it.attachLast();
                return;
            }
            return;
        }
        last.attachLast();
    }

    @Override
    public final void setOffset(long j) {
        this.offset = j;
    }

    @Override
    public final Object resolve() {
        return BaseViewModelFactory.UNSET;
    }
}
