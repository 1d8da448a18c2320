package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument lambda: kotlin's Function0 under its R8 name (a = invoke). */
public interface ym0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
