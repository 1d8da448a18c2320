/*
 * Gives Java deserializers one static call that throws kotlinx.serialization's missing field
 * exception and never returns.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reports the required fields a generated serializer did not read.
 */
public final class Serialization {
    private Serialization() {
    }

    /**
     * A field is reported when its bit is set in required but clear in seen. For example, required
     * 0b11 with seen 0b10 reports field 0.
     */
    public static void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
