package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1. */
public interface UnaryCallback extends Function1 {
}
