/*
 * Node holding a mutable prefetch state; resolve always returns the same fully qualified class
 * name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends Node implements Deferred2 {

    public ViewportState prefetchState;

    @Override
    public final Object resolve() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

}
