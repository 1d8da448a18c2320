/*
 * Reads the private delegated-property array of compose ui's semantics properties by reflection,
 * once, when the class loads, and exposes it as ALL.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.lang.reflect.Field;

import kotlin.reflect.KProperty;

/** compose ui's semantics property references: SemanticsPropertiesKt.$$delegatedProperties (package-private). */
public final class PropertyRefs {
    public static final KProperty[] ALL = delegatedProperties();

    private static KProperty[] delegatedProperties() {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails static initialization, so the first use of PropertyRefs throws
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }
}
