/*
 * Writes and reads a chat frame as six serial elements, using kotlinx.serialization's
 * element-level encoder and decoder. The descriptor, built once in the static block, fixes each
 * element's index, name and optionality, and childSerializers must list serializers in the same
 * index order. deserialize gathers the values and a bitmask of the indexes it saw, leaving the
 * required-element check to MessageFrame's decoding constructor. serialize always writes the four
 * required elements and writes recipient and ack only when the checks below call for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MessageFrame, serial name "message": id, sender, recipient (optional), sentAt, ciphertext, ack (optional).
 */
public final class MessageFrameSerializer implements GeneratedSerializer {
    public static final MessageFrameSerializer INSTANCE = new MessageFrameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("message", INSTANCE, 6);
        generated.addElement("id", false);
        generated.addElement("sender", false);
        // recipient and ack are marked optional, so input may leave them out.
        generated.addElement("recipient", true);
        generated.addElement("sentAt", false);
        generated.addElement("ciphertext", false);
        generated.addElement("ack", true);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 2 wraps StringSerializer as nullable, matching the null recipient of a group
        // message.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String sender = null;
        String recipient = null;
        long sentAt = 0L;
        String ciphertext = null;
        boolean ack = false;
        // Bit i records that element i was read, so a group frame without ack yields 1+2+8+16 =
        // 27.
        int seen = 0;
        while (true) {
            // Returns -1 when no elements remain, and any index outside 0 to 5 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    sender = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The recipient read so far goes in as the previous value the decoder may use.
                    recipient = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recipient);
                    seen |= 4;
                    break;
                case 3:
                    sentAt = input.decodeLongElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    ciphertext = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    ack = input.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // A required element that never appeared leaves its bit clear, and the constructor throws
        // for it.
        return new MessageFrame(seen, id, sender, recipient, sentAt, ciphertext, ack);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageFrame v = (MessageFrame) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, v.id);
        output.encodeStringElement(descriptor, 1, v.sender);
        // recipient is left out while it holds its default, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || v.recipient != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v.recipient);
        }
        output.encodeLongElement(descriptor, 3, v.sentAt);
        output.encodeStringElement(descriptor, 4, v.ciphertext);
        // ack is left out while it holds its default, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 5) || v.ack) {
            output.encodeBooleanElement(descriptor, 5, v.ack);
        }
        output.endStructure(descriptor);
    }
}
