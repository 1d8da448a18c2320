/*
 * Holds a context and two clocks as untyped references. They are fixed at construction, never
 * changed, and not checked for null.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's CreationContextFactory: the context and clocks backends get. */
public final class CreationContextSource {
    public final Object context;
    public final Object wallClock;
    public final Object monotonicClock;

    public CreationContextSource(Object context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
