/*
 * Linked waiter node: the no-arg constructor stores the current thread through the atomic helper,
 * while NONE holds no thread.
 */
package unnamed;

public final class WaitNode {
    public static final WaitNode NONE = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        Handles.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaitNode(int unused) {}
}
