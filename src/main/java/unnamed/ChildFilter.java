/*
 * Collects the ids of a tree node's children that pass a predicate, in child order, and keeps the
 * source node's owner.
 */
package unnamed;

import java.util.List;

public final class ChildFilter {
    public final IdList filtered;
    public final TreeOwner owner;

    public ChildFilter(TreeNode source, IdPredicate predicate) {
        this.owner = source.owner;
        List children = TreeNode.childrenOf(4, source);
        // Capacity is set to the full child count, an upper bound on how many ids can be kept.
        this.filtered = new IdList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (predicate.test(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
