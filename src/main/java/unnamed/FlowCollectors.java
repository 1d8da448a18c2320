/*
 * Shares one collector whose emit ignores its value, for collecting a flow only for its side
 * effects.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NopCollector;

/** kotlinx.coroutines' collector that drops every value (flow.collect() with no action). */
public final class FlowCollectors {
    public static final FlowCollector NOOP = NopCollector.INSTANCE;
}
