/*
 * Reads and writes HelloMessage objects with kotlinx.serialization under the serial name "hello",
 * with nine elements and one descriptor built in the static block. deserialize takes elements in
 * whatever order the decoder reports them and keeps each in a local. It also records each
 * element's index as a bit in a mask, which goes to the HelloMessage constructor along with the
 * values. serialize always writes the six strings. It leaves out protocol, create and invite when
 * they hold their default values and the format does not ask for defaults. childSerializers lists
 * one serializer per element index, in descriptor order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class HelloMessageSerializer
    implements GeneratedSerializer {

   /**
    * Shared instance, created in the static block.
    */
   public static final HelloMessageSerializer INSTANCE;

   /**
    * Built once in the static block and used by every method, so the element indexes used here
    * must match the addElement order.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDesc);
      String groupId = null;
      String personId = null;
      String deviceId = null;
      String displayName = null;
      String publicKey = null;
      String signature = null;
      String invite = null;
      int protocol = 0;
      // Bit k is set when element k is read: protocol and groupId alone give 1 | 2 = 3, and all
      // nine give 511.
      int seen = 0;
      boolean create = false;
      boolean reading = true;
      // Loops until the decoder reports -1, the end of the structure. Elements may arrive in any
      // order, and missing ones keep their zero, null or false starting value.
      while (reading) {
         int h = composite.decodeElementIndex(serialDesc);
         switch (h) {
            case -1:
               reading = false;
               break;
            case 0:
               protocol = composite.decodeIntElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               groupId = composite.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               personId = composite.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               deviceId = composite.decodeStringElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               displayName = composite.decodeStringElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               publicKey = composite.decodeStringElement(serialDesc, 5);
               seen |= 32;
               break;
            case 6:
               signature = composite.decodeStringElement(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               create = composite.decodeBooleanElement(serialDesc, 7);
               seen |= 128;
               break;
            case 8:
               // invite is read through the nullable element path, with the current local passed
               // as the previous value.
               invite = (String) composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, invite);
               seen |= 256;
               break;
            default:
               // Any index outside 0 to 8 aborts decoding with UnknownFieldException.
               throw new UnknownFieldException(h);
         }
      }
      // Pairs with the beginStructure call above and closes the nested input once every element
      // has been read.
      composite.endStructure(serialDesc);
      // The mask goes first and records which fields were actually decoded, as opposed to left at
      // their starting values.
      return new HelloMessage(seen, protocol, groupId, personId, deviceId, displayName, publicKey, signature, create, invite);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 8 (invite) uses the serializer FlowFactory.d builds around StringSerializer; the
      // array order must match the descriptor's element order.
      KSerializer nullable = FlowFactory.d(stringSerializer);
      return new KSerializer[]{
         IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
         stringSerializer, BooleanSerializer.INSTANCE, nullable
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      HelloMessage message = (HelloMessage) obj;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // protocol is skipped only when the format does not force defaults and the value is 3. With
      // defaults off, 3 is omitted and 4 is written; with defaults on, both are written.
      if ((!output.shouldEncodeElementDefault(serialDesc, 0)) && message.a == 3) {
      } else {
         output.encodeIntElement(serialDesc, 0, message.a);
      }
      // Elements 1 to 6 are required in the descriptor and are always written.
      output.encodeStringElement(serialDesc, 1, message.b);
      output.encodeStringElement(serialDesc, 2, message.c);
      output.encodeStringElement(serialDesc, 3, message.d);
      output.encodeStringElement(serialDesc, 4, message.e);
      output.encodeStringElement(serialDesc, 5, message.f);
      output.encodeStringElement(serialDesc, 6, message.g);
      // create is left out when false, unless the format forces defaults.
      if ((!output.shouldEncodeElementDefault(serialDesc, 7)) && !message.h) {
      } else {
         output.encodeBooleanElement(serialDesc, 7, message.h);
      }
      // invite is left out when null, unless the format forces defaults; a non-null value goes
      // through the nullable element path.
      if ((!output.shouldEncodeElementDefault(serialDesc, 8)) && message.i == null) {
      } else {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, message.i);
      }
      output.endStructure(serialDesc);
   }

   static {
      // The instance is created first because the descriptor constructor takes it as its generated
      // serializer.
      HelloMessageSerializer instance = new HelloMessageSerializer();
      INSTANCE = instance;
      // Nine elements, added in index order 0 to 8. protocol, create and invite are marked
      // optional, matching the three elements serialize may omit.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("hello", instance, 9);
      serialDesc.addElement("protocol", /*isOptional = */true);
      serialDesc.addElement("groupId", /*isOptional = */false);
      serialDesc.addElement("personId", /*isOptional = */false);
      serialDesc.addElement("deviceId", /*isOptional = */false);
      serialDesc.addElement("displayName", /*isOptional = */false);
      serialDesc.addElement("publicKey", /*isOptional = */false);
      serialDesc.addElement("signature", /*isOptional = */false);
      serialDesc.addElement("create", /*isOptional = */true);
      serialDesc.addElement("invite", /*isOptional = */true);
      descriptor = serialDesc;
   }
}
