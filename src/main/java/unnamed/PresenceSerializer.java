/*
 * Reads and writes a Presence with kotlinx.serialization as a structure named "presence" with one
 * required element, member, which is handed to MemberSerializer. deserialize loops over element
 * indices until the decoder reports the end, collecting member and a seen mask. It then closes the
 * structure and lets Presence's decoding constructor reject a missing member.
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
 * Serializer for Presence, serial name "presence": member.
 */
public final class PresenceSerializer implements GeneratedSerializer {
    public static final PresenceSerializer INSTANCE = new PresenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set when this runs, because static initializers execute in text
        // order; the descriptor has exactly one element.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("presence", INSTANCE, 1);
        generated.addElement("member", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{MemberSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MemberInfo member = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    // A repeated member element is decoded again, with the earlier value passed in
                    // as the previous one.
                    member = (MemberInfo) input.decodeSerializableElement(descriptor, 0, MemberSerializer.INSTANCE, member);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 aborts decoding before endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Presence(seen, member);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Presence v = (Presence) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, MemberSerializer.INSTANCE, v.member);
        output.endStructure(descriptor);
    }
}
