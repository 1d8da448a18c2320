/*
 * Turns a group member record into its six serial elements and back, using kotlinx.serialization's
 * element-by-element encoder and decoder. The static descriptor fixes each element's index, name
 * and optionality, and childSerializers lists a serializer for each index in the same order, so
 * the two must change together. deserialize collects the values it reads plus a bitmask of which
 * indexes appeared, then hands both to MemberInfo. serialize always writes the four required
 * elements and writes the two optional ones only when the checks below call for it.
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
 * Serializer for MemberInfo, serial name "com.cyletor.cloud.protocol.Member": personId, displayName, online, lastHeardAt, role (optional), active (optional).
 */
public final class MemberSerializer implements GeneratedSerializer {
    public static final MemberSerializer INSTANCE = new MemberSerializer();
    /**
     * INSTANCE is assigned before the static block runs because it is declared first, and the
     * descriptor needs it as its serializer.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyletor.cloud.protocol.Member", INSTANCE, 6);
        generated.addElement("personId", false);
        generated.addElement("displayName", false);
        generated.addElement("online", false);
        generated.addElement("lastHeardAt", false);
        // The true flag marks role and active as optional, so input may leave them out.
        generated.addElement("role", true);
        generated.addElement("active", true);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 3 wraps LongSerializer as nullable, so lastHeardAt may be null; index 4 is
        // RoleSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), RoleSerializer.get(), BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String personId = null;
        String displayName = null;
        boolean online = false;
        Long lastHeardAt = null;
        Role role = null;
        boolean active = false;
        // Bit i is set when element i is read: a record with only the four required elements gives
        // seen = 15 (1+2+4+8), and one with all six gives 63.
        int seen = 0;
        while (true) {
            // Returns -1 once the structure has no more elements; an index beyond 5 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    personId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    displayName = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    online = input.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The value read so far goes in as the previous value, as
                    // decodeNullableSerializableElement expects.
                    lastHeardAt = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, lastHeardAt);
                    seen |= 8;
                    break;
                case 4:
                    role = (Role) input.decodeSerializableElement(descriptor, 4, RoleSerializer.get(), role);
                    seen |= 16;
                    break;
                case 5:
                    active = input.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Values never read stay at the null or false they started with, and MemberInfo's handling
        // of seen decides what absent elements become.
        return new MemberInfo(seen, personId, displayName, online, lastHeardAt, role, active);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MemberInfo v = (MemberInfo) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, v.personId);
        output.encodeStringElement(descriptor, 1, v.displayName);
        output.encodeBooleanElement(descriptor, 2, v.online);
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, v.lastHeardAt);
        // role is left out while it holds its default, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || v.role != Role.MEMBER) {
            output.encodeSerializableElement(descriptor, 4, RoleSerializer.get(), v.role);
        }
        // active is left out while it holds its default, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !v.active) {
            output.encodeBooleanElement(descriptor, 5, v.active);
        }
        output.endStructure(descriptor);
    }
}
