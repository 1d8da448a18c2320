package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda of no parameters: invoke(composer, changed).
 */
public interface Effect extends Function2<Object, Object, Object> {
}
