package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1 (a frame callback, a query run on a connection). */
public interface Invocable extends Function1 {
}
