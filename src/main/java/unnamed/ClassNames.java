/*
 * Returns the KClass of a Java class through kotlin's Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, as kotlin.jvm.internal.Reflection gives it. */
public final class ClassNames {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
