/*
 * Exposes the default flow concurrency value and transformLatest. transformLatest cancels the
 * running transform block whenever a newer value arrives and starts the block again for that
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' flow operators: DEFAULT_CONCURRENCY and transformLatest (the body of mapLatest/collectLatest). */
public final class FlowOperators {
    public static final int DEFAULT_CONCURRENCY = FlowKt.getDEFAULT_CONCURRENCY();

    public static Flow transform(Flow source, Function3 transform) {
        return FlowKt.transformLatest(source, transform);
    }
}
