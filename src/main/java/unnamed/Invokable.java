/*
 * Kotlin function interface with one process call that takes four objects, a Boolean flag, a
 * Composer and an Integer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.Composer;

public interface Invokable extends FunctionBase {
    Object process(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed);
}
