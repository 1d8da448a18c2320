/*
 * Wraps Kotlin's getOrCreateKotlinClass and returns its KClass already cast to ClassReference for
 * callers that need that type.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * The Kotlin class of a Java class, as kotlin.jvm.internal.Reflection gives it.
 */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference classOf(Class javaClass) {
        return (ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
