package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of an object, as kotlin.jvm.internal.Reflection gives it.
 */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass getKotlinClass(Object value) {
        return Reflection.getOrCreateKotlinClass(value.getClass());
    }
}
