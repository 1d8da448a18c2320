/*
 * kotlinx.serialization serializer that maps Welcome to and from a structure of four required
 * elements, indexed 0-3. The static block builds the descriptor once. childSerializers,
 * deserialize and serialize must all use the same index order. deserialize takes elements in
 * whatever order the format reports them and sets a bit per element in seen. It then hands
 * everything to Welcome's bitmask constructor, which throws when a bit is missing.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Welcome, serial name "welcome": groupId, personId, role, members.
 */
public final class WelcomeSerializer implements GeneratedSerializer {
    public static final WelcomeSerializer INSTANCE = new WelcomeSerializer();
    /**
     * One list serializer, built on MemberSerializer, shared by encoding and decoding so that
     * members use the same shape both ways.
     */
    static final KSerializer MEMBERS = new ArrayListSerializer(MemberSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Four elements, each added with false, meaning none is optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("welcome", INSTANCE, 4);
        generated.addElement("groupId", false);
        generated.addElement("personId", false);
        generated.addElement("role", false);
        generated.addElement("members", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions here are element indexes: 0 groupId, 1 personId, 2 role, 3 members.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, RoleSerializer.get(), MEMBERS};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String groupId = null;
        String personId = null;
        Role role = null;
        List<MemberInfo> members = null;
        int seen = 0;
        while (true) {
            // -1 means the structure is finished. Any index outside 0-3 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    groupId = input.decodeStringElement(descriptor, 0);
                    // Each case ORs in its own bit (1, 2, 4 or 8). If an element repeats, the bit
                    // stays set and the later read replaces the earlier one.
                    seen |= 1;
                    break;
                case 1:
                    personId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The value read so far is passed in as the previous value of the element.
                    role = (Role) input.decodeSerializableElement(descriptor, 2, RoleSerializer.get(), role);
                    seen |= 4;
                    break;
                case 3:
                    members = (List<MemberInfo>) input.decodeSerializableElement(descriptor, 3, MEMBERS, members);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the missing-field check runs only
        // after the whole input has been consumed.
        input.endStructure(descriptor);
        return new Welcome(seen, groupId, personId, role, members);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Welcome v = (Welcome) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is always written, in index order, so the output always has all four.
        output.encodeStringElement(descriptor, 0, v.groupId);
        output.encodeStringElement(descriptor, 1, v.personId);
        output.encodeSerializableElement(descriptor, 2, RoleSerializer.get(), v.role);
        output.encodeSerializableElement(descriptor, 3, MEMBERS, v.members);
        output.endStructure(descriptor);
    }
}
