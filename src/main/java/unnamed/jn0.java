package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1 under its R8 name (k = invoke). */
public interface jn0 extends Function1 {
    Object k(Object arg);

    @Override
    default Object invoke(Object arg) {
        return k(arg);
    }
}
