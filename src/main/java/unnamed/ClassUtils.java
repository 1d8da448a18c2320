/*
 * Both factories build a fresh ClassKey on every call: the keys are distinct objects, but they are
 * equal for the same class.
 */
package unnamed;

/** A class's Kotlin class (Reflection.getOrCreateKotlinClass) under the names the code calls. */
public final class ClassUtils {
    private ClassUtils() {
    }

    public static ClassKey of(Class type) {
        return new ClassKey(type);
    }

    public static ClassKey a(Class type) {
        return new ClassKey(type);
    }
}
