package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable body run inside a layout scope: invoke(scope, composer, changed). */
public interface ScopedContent extends Function3 {
}
