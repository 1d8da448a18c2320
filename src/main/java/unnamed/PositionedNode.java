/*
 * Holds a pending request in i and a list of callbacks that a() runs in registration order.
 */
package unnamed;

/**
 * Stand-in for the layout owner's private on-positioned dispatch state (TaskRunner kind 11, which
 * nothing builds): i, the pending dispatch request, cleared when the dispatch runs; a() dispatches
 * to the callbacks registered.
 */
public final class PositionedNode {
    public Object i;
    public final java.util.List<Runnable> callbacks = new java.util.ArrayList<>();

    public final void a() {
        // Iterates a copy, so a callback that adds or removes callbacks cannot cause
        // ConcurrentModificationException; callbacks added during a run first run on the next a().
        for (Runnable callback : new java.util.ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
