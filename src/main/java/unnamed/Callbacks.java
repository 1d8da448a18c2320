package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda, such as a composable lambda with one parameter: invoke(value, composer,
 * changed).
 */
public interface Callbacks extends Function3<Object, Object, Object, Object> {
}
