/*
 * Wraps one kotlinx.serialization call for Java deserializers; the call always throws and never
 * returns normally.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reports the required fields a generated serializer did not read.
 */
public final class SerialHelper {
    private SerialHelper() {
    }

    /**
     * Bits set in required but not in seen name the missing fields. For example, required 0b101
     * with seen 0b001 reports field 2.
     */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
