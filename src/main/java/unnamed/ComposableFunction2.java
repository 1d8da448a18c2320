package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda of (Composer, changed). */
public interface ComposableFunction2 extends Function2 {
}
