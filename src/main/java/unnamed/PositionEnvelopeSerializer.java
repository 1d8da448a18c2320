/*
 * Converts Envelope to and from any kotlinx.serialization format as a five-element structure
 * registered under its fully qualified serial name. seq is a long and the other four elements are
 * strings, all of them required. Decoding accepts elements in any order and tracks which ones
 * arrived. Encoding writes them in a fixed order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Envelope, serial name "com.cyletor.cloud.protocol.PositionEnvelope": seq, groupId, from, deviceId, ciphertext.
 */
public final class PositionEnvelopeSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block, so the descriptor built there refers to this
     * same instance.
     */
    public static final PositionEnvelopeSerializer INSTANCE = new PositionEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes indices 0 to 4, which both deserialize and serialize
        // use. childSerializers lists the element serializers in that same order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyletor.cloud.protocol.PositionEnvelope", INSTANCE, 5);
        generated.addElement("seq", false);
        generated.addElement("groupId", false);
        generated.addElement("from", false);
        generated.addElement("deviceId", false);
        generated.addElement("ciphertext", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // seq starts at 0 and the strings at null. Values missing from the input keep those
        // defaults, and only the mask records that they were absent.
        long seq = 0L;
        String groupId = null;
        String from = null;
        String deviceId = null;
        String ciphertext = null;
        // Bits 1, 2, 4, 8, 16 correspond to indices 0 to 4. With all five present, seen ends at
        // 31; a value of 29, for example, means groupId (bit 2) never arrived.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) break;
            switch (index) {
                case 0:
                    seq = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    groupId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    from = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    deviceId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    ciphertext = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // An index beyond the five known elements is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Envelope(seen, seq, groupId, from, deviceId, ciphertext);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Envelope v = (Envelope) value;
        // All five elements are written in index order every time, and no element is ever left
        // out.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, v.seq);
        output.encodeStringElement(descriptor, 1, v.groupId);
        output.encodeStringElement(descriptor, 2, v.from);
        output.encodeStringElement(descriptor, 3, v.deviceId);
        output.encodeStringElement(descriptor, 4, v.ciphertext);
        output.endStructure(descriptor);
    }
}
