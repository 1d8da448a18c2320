package unnamed;

public final class HelloMessageSerializer
    implements Codec {

   public static final HelloMessageSerializer INSTANCE;

   private static final Descriptor descriptor;

   @Override
   public final Object deserialize(ValueProvider decoder) {
      Descriptor serialDesc = descriptor;
      CompositeDecoder composite = decoder.C(serialDesc);
      String groupId = null;
      String personId = null;
      String deviceId = null;
      String displayName = null;
      String publicKey = null;
      String signature = null;
      String invite = null;
      int protocol = 0;
      int seen = 0;
      boolean create = false;
      boolean reading = true;
      // Reads fields in any order until -1; each field read sets its bit in seen, e.g. protocol
      // and groupId give 3.
      while (reading) {
         int h = composite.h(serialDesc);
         switch (h) {
            case -1:
               reading = false;
               break;
            case 0:
               protocol = composite.x(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               groupId = composite.n(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               personId = composite.n(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               deviceId = composite.n(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               displayName = composite.n(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               publicKey = composite.n(serialDesc, 5);
               seen |= 32;
               break;
            case 6:
               signature = composite.n(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               create = composite.s(serialDesc, 7);
               seen |= 128;
               break;
            case 8:
               invite = (String) composite.g(serialDesc, 8, StringSerializer.a, invite);
               seen |= 256;
               break;
            default:
               // An unknown field index stops decoding with an error.
               throw new SerializationException(h);
         }
      }
      composite.q(serialDesc);
      // The seen mask lets the constructor tell absent optional fields from ones that were set.
      return new HelloMessage(seen, protocol, groupId, personId, deviceId, displayName, publicKey, signature, create, invite);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.a;
      KSerializer nullable = FlowFactory.d(stringSerializer);
      return new KSerializer[]{
         IntSerializer.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
         stringSerializer, BooleanSerializer.a, nullable
      };
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      HelloMessage message = (HelloMessage) obj;
      Descriptor serialDesc = descriptor;
      Encoder output = encoder.a(serialDesc);
      // Protocol is left out when it equals 3 unless the format asks for default values.
      if ((!output.v(serialDesc)) && message.a == 3) {
      } else {
         output.k(0, message.a, serialDesc);
      }
      output.t(serialDesc, 1, message.b);
      output.t(serialDesc, 2, message.c);
      output.t(serialDesc, 3, message.d);
      output.t(serialDesc, 4, message.e);
      output.t(serialDesc, 5, message.f);
      output.t(serialDesc, 6, message.g);
      // Create is written only when true or when defaults must be encoded.
      if ((!output.v(serialDesc)) && !message.h) {
      } else {
         output.f(serialDesc, 7);
         output.b(message.h);
      }
      // Invite is written only when set or when defaults must be encoded.
      if ((!output.v(serialDesc)) && message.i == null) {
      } else {
         output.o(serialDesc, 8, StringSerializer.a, message.i);
      }
      output.u(serialDesc);
   }

   static {
      HelloMessageSerializer instance = new HelloMessageSerializer();
      INSTANCE = instance;
      // Nine fields; protocol, create and invite are optional, the rest are required.
      DescriptorBuilder serialDesc = new DescriptorBuilder("hello", instance, 9);
      serialDesc.l("protocol", /*isOptional = */true);
      serialDesc.l("groupId", /*isOptional = */false);
      serialDesc.l("personId", /*isOptional = */false);
      serialDesc.l("deviceId", /*isOptional = */false);
      serialDesc.l("displayName", /*isOptional = */false);
      serialDesc.l("publicKey", /*isOptional = */false);
      serialDesc.l("signature", /*isOptional = */false);
      serialDesc.l("create", /*isOptional = */true);
      serialDesc.l("invite", /*isOptional = */true);
      descriptor = serialDesc;
   }
}
