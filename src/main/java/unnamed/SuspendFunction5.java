/*
 * Kotlin calls the default Object invoke, which casts the last argument and forwards it, so
 * implementors write only the Serializable overload. A continuation that is not Serializable makes
 * the cast throw ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function6;

/**
 * A suspend lambda with five arguments: on the JVM a Function6 that takes the continuation last. Its
 * implementors take that continuation as Serializable, which every Kotlin continuation is.
 */
public interface SuspendFunction5 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable continuation);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation) {
        return invoke(first, second, third, fourth, fifth, (Serializable) continuation);
    }
}
