/*
 * Batches node invalidation for a view. scheduleInvalidateNodes puts one invalidateNodes action on
 * the view's v0 queue, unless the queue already holds an equal one, and sets a flag that makes
 * further calls do nothing while it stays set.
 */
package unnamed;

/** Queues a single invalidateNodes call on the view until it has run. */
public final class NodeInvalidator {
    public final jk0 owner;
    public final q5 view;
    public final wt1 nodes;
    public final wt1 pendingNodes;
    public boolean invalidated;

    public NodeInvalidator(jk0 owner, q5 view) {
        this.owner = owner;
        this.view = view;
        nodes = new wt1();
        pendingNodes = new wt1();
    }

    public final void scheduleInvalidateNodes() {
        if (!invalidated) {
            l5 action = new l5(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2);
            ot1 queue = view.v0;
            if (!queue.e(action)) {
                queue.a(action);
            }
            invalidated = true;
        }
    }
}
