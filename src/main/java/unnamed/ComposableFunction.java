package unnamed;

import kotlin.jvm.functions.Function4;

/** A composable item lambda of (scope, index, Composer, changed). */
public interface ComposableFunction extends Function4 {
}
