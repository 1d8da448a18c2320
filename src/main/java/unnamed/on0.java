package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument lambda: kotlin's Function3 under its R8 name (g = invoke). */
public interface on0 extends Function3 {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
