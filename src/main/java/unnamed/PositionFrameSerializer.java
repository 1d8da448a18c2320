/*
 * Reads and writes a PositionFrame with kotlinx.serialization as a structure named "position" with
 * one required element, envelope, which goes through PositionEnvelopeSerializer. The descriptor is
 * built once and shared by both directions. deserialize records the elements it met in a bit mask
 * and hands that mask, with the value read, to PositionFrame's decoding constructor.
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

/**
 * Serializer for PositionFrame, serial name "position": envelope.
 */
public final class PositionFrameSerializer implements GeneratedSerializer {
    public static final PositionFrameSerializer INSTANCE = new PositionFrameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned when this block runs, because static initializers run in
        // text order, so the descriptor gets a non-null owner; 1 is the element count.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("position", INSTANCE, 1);
        generated.addElement("envelope", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{PositionEnvelopeSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Envelope envelope = null;
        // Bit 0 is set once envelope has been read; input without it leaves envelope null and the
        // mask 0.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) break;
            switch (index) {
                case 0:
                    envelope = (Envelope) input.decodeSerializableElement(descriptor, 0, PositionEnvelopeSerializer.INSTANCE, envelope);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new PositionFrame(seen, envelope);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PositionFrame v = (PositionFrame) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, PositionEnvelopeSerializer.INSTANCE, v.envelope);
        output.endStructure(descriptor);
    }
}
