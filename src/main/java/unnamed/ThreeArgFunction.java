package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument lambda: kotlin's Function3. */
public interface ThreeArgFunction extends Function3 {
}
