/*
 * Holds one counter object, created fresh with each instance.
 */
package unnamed;

/** A flow of work with a counter of its active collectors; SwitchTask kind 17 runs a callback once none is left. */
public final class CounterFlow {
    public final Object counter = new AtomicCounter();
}
