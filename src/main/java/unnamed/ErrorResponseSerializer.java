/*
 * Turns an error body with two string fields, code at index 0 and message at index 1, into encoder
 * calls and back. deserialize reads elements in whatever order the decoder reports them and
 * records each one seen in a bit mask. It then passes the mask and both values to ErrorFrame.
 * serialize always writes both fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorResponseSerializer implements GeneratedSerializer {
    public static final ErrorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor is built, because the descriptor
        // constructor takes it.
        INSTANCE = new ErrorResponseSerializer();
        // The serial name is error, with two elements, both flagged as not optional.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("error", ErrorResponseSerializer.INSTANCE, 2);
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("message", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder valueProvider) {
        final SerialDescriptor descriptor = ErrorResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = valueProvider.beginStructure(descriptor);
        boolean b = true;
        String stringElement = null;
        String stringElement2 = null;
        // Bit 0 marks code as read and bit 1 marks message, so a body holding only message yields
        // 2; an absent field leaves its string null.
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 is the decoder's end-of-structure signal and ends the loop; any index
            // other than 0 or 1 raises UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    stringElement2 = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                }
                else {
                    stringElement = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        beginStructure.endStructure(descriptor);
        return new ErrorFrame(n, stringElement, stringElement2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the string serializer, in the same order as the descriptor indices.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ErrorResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder providerScope, final Object o) {
        final ErrorFrame errorBody = (ErrorFrame)o;
        final SerialDescriptor descriptor = ErrorResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = providerScope.beginStructure(descriptor);
        // Fields are written in index order and are never skipped.
        beginStructure.encodeStringElement(descriptor, 0, errorBody.code);
        beginStructure.encodeStringElement(descriptor, 1, errorBody.message);
        beginStructure.endStructure(descriptor);
    }
}
