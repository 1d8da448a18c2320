package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda, such as a composable lambda with one parameter: invoke(value, composer,
 * changed). Raw, as the lowered callers pass it where Compose takes Function3<T, Composer, Integer,
 * Unit>.
 */
public interface Callbacks extends Function3 {
}
