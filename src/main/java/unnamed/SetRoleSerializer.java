package unnamed;

/**
 * Serializer for SetRoleCommand with two fields: personId at index 0 and role at index 1.
 */
public final class SetRoleSerializer implements StructSerializer {
   public static final SetRoleSerializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public final ValueSerializer[] childSerializers() {
      LazyValue[] serializers;
      serializers = SetRoleCommand.SERIALIZERS;
      // The role serializer comes from a lazy table on the command class, at slot 1.
      return new ValueSerializer[]{StringCodec.INSTANCE, (ValueSerializer)serializers[1].getValue()};
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueProvider decoder) {
      Descriptor descriptor = SetRoleSerializer.descriptor;
      StructureReader reader = decoder.beginStructure(descriptor);
      LazyValue[] serializers = SetRoleCommand.SERIALIZERS;
      String personId = null;
      boolean reading = true;
      // Bit 1 marks personId and bit 2 marks role; the constructor is given this mask so it can
      // see which fields came in.
      int seenFields = 0;
      Role role = null;

      while(reading) {
         int index = reader.nextIndex(descriptor);
         // An index of -1 means the structure has no more fields.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index beyond 0 or 1 fails instead of being skipped.
                  throw new UnknownIndexException(index);
               }

               // The previous role is passed in, so a repeated field can build on the earlier
               // value.
               role = (Role)reader.readSerializable(descriptor, 1, (ValueSerializer)serializers[1].getValue(), role);
               seenFields |= 2;
               continue;
            }

            personId = reader.readString(descriptor, 0);
            seenFields |= 1;
            continue;
         }

         reading = false;
      }

      reader.endStructure(descriptor);
      return new SetRoleCommand(seenFields, personId, role);
   }

   @Override
   public final void serialize(ProviderScope encoder, Object value) {
      SetRoleCommand command = (SetRoleCommand)value;
      command.getClass();
      Descriptor descriptor = SetRoleSerializer.descriptor;
      ProviderScope structure = encoder.beginStructure(descriptor);
      LazyValue[] serializers = SetRoleCommand.SERIALIZERS;
      // Both fields are always written, with no check on which ones were present.
      structure.writeString(descriptor, 0, command.personId);
      structure.writeSerializable(descriptor, 1, (ValueSerializer)serializers[1].getValue(), command.role);
      structure.endStructure(descriptor);
   }

   public SetRoleSerializer() {
   }

   static {
      SetRoleSerializer instance = new SetRoleSerializer();
      INSTANCE = instance;
      // The element order here sets the indexes that deserialize and serialize use.
      GeneratedDescriptor generated = new GeneratedDescriptor("set_role", instance, 2);
      generated.addElement("personId", false);
      generated.addElement("role", false);
      descriptor = generated;
   }
}
