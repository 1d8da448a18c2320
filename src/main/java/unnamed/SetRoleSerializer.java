/*
 * Serializes SetRole under the serial name "set_role" as two required elements: personId as a
 * string at index 0 and role at index 1. The role serializer comes from the lazy entry 1 of
 * SetRole.SERIALIZERS. Decoding accepts the elements in any order and records which ones arrived
 * before building the SetRole.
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
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;

public final class SetRoleSerializer implements GeneratedSerializer {
   public static final SetRoleSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers;
      serializers = SetRole.SERIALIZERS;
      // The order here must match the descriptor's element indexes, 0 then 1.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SetRoleSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] serializers = SetRole.SERIALIZERS;
      String personId = null;
      boolean reading = true;
      // This is a bitmask of the elements that arrived: 1 for personId and 2 for role. Example:
      // input holding only role leaves 2.
      int seenFields = 0;
      Role role = null;

      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 is rejected rather than skipped.
                  throw new UnknownFieldException(index);
               }

               // The role read so far is passed as the previous value, so a repeated role element
               // is decoded on top of it. For personId the last value wins.
               role = (Role)reader.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), role);
               seenFields |= 2;
               continue;
            }

            personId = reader.decodeStringElement(descriptor, 0);
            seenFields |= 1;
            continue;
         }

         reading = false;
      }

      // endStructure must follow the loop and close the beginStructure above.
      reader.endStructure(descriptor);
      return new SetRole(seenFields, personId, role);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SetRole command = (SetRole)value;
      // A null command throws here, before encoding starts.
      command.getClass();
      SerialDescriptor descriptor = SetRoleSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] serializers = SetRole.SERIALIZERS;
      // Both elements are always written, in index order.
      structure.encodeStringElement(descriptor, 0, command.personId);
      structure.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), command.role);
      structure.endStructure(descriptor);
   }

   public SetRoleSerializer() {
   }

   static {
      SetRoleSerializer instance = new SetRoleSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("set_role", instance, 2);
      // The order of addElement fixes indexes 0 and 1. false marks each element as required, not
      // optional.
      generated.addElement("personId", false);
      generated.addElement("role", false);
      descriptor = generated;
   }
}
