/*
 * Static Java entry points to two kotlinx.serialization failures, each of which always throws: one
 * for required fields left unread, one for a subtype name with no registered serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reports the required fields a generated serializer did not read, and subtypes no serializer
 * is registered for.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * The missing fields are those whose bits are set in required but clear in seen.
     */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwSubtypeNotRegistered(KClass baseClass, String subClassName) {
        // The library takes the subtype name first and the base class second, the reverse of this
        // method's order.
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass);
    }
}
