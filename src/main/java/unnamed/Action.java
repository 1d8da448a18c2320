package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument lambda: kotlin's Function0. */
public interface Action extends Function0, NoArgFunction {
}
