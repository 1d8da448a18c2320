/*
 * a returns the KClass for a Java Class through Kotlin's reflection helper; for example,
 * a(String.class) gives String::class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection.getOrCreateKotlinClass: `x::class` of a value.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
