package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda: kotlin's Function2. */
public interface TwoArgFunction extends Function2 {
}
