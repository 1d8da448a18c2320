/*
 * Wraps a Java class in a kotlin ClassReference, so two keys made from the same class compare and
 * hash equal whichever call created them. The three name methods all return the same simple name.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/** A Kotlin class (kotlin.jvm.internal.ClassReference) under the members the code calls; equal for one Java class. */
public final class ClassKey {
    public final ClassReference kClass;

    public ClassKey(Class type) {
        this.kClass = new ClassReference(type);
    }

    public String getSimpleName() {
        return this.kClass.getSimpleName();
    }

    public String c() {
        return getSimpleName();
    }

    public String displayName() {
        return getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both go to the ClassReference, so they stay consistent when keys
        // are used in maps.
        return other instanceof ClassKey && this.kClass.equals(((ClassKey) other).kClass);
    }

    @Override
    public int hashCode() {
        return this.kClass.hashCode();
    }

    @Override
    public String toString() {
        return this.kClass.toString();
    }
}
