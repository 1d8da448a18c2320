package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback: kotlin's Function1. */
public interface ArgCallback extends Function1 {
}
