package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda: kotlin's Function2 (also the form of a suspend block, invoke(scope, continuation)). */
public interface BinaryCallback extends Function2 {
}
