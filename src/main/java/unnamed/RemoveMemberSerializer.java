/*
 * Encodes and decodes RemoveMember as a one-element structure. Both directions share the single
 * static descriptor built when the class loads, and deserialize hands its seen mask to
 * RemoveMember so missing fields are caught there.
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

/**
 * Serializer for RemoveMember, serial name "remove_member": personId.
 */
public final class RemoveMemberSerializer implements GeneratedSerializer {
    public static final RemoveMemberSerializer INSTANCE = new RemoveMemberSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this static block runs, so the descriptor can name it as its
        // serializer, and 1 is the element count.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("remove_member", INSTANCE, 1);
        // false marks personId as required, matching the seen check in RemoveMember's decoding
        // constructor.
        generated.addElement("personId", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String personId = null;
        int seen = 0;
        while (true) {
            // Elements may arrive in any order, and -1 means the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    personId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                default:
                    // No index other than 0 belongs to this descriptor, so any other index is
                    // rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // seen stays 0 when personId never arrived, so the constructor throws instead of building
        // a frame with a null id.
        return new RemoveMember(seen, personId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RemoveMember v = (RemoveMember) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, v.personId);
        output.endStructure(descriptor);
    }
}
