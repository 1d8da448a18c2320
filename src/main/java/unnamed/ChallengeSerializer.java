package unnamed;

/**
 * Serializer for NonceChallenge with element 0 "nonce" (String) and element 1 "serverTime" (long).
 */
public final class ChallengeSerializer implements GeneratedSerializer {
  public static final ChallengeSerializer instance = new ChallengeSerializer();

  private static final Descriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{
            StringSerializer.instance,
            LongSerializer.instance
    };
  }

  @Override
  public final Object deserialize(ValueProvider decoder) {
    StructureDecoder input = decoder.beginStructure(descriptor);
    boolean reading;
    String nonce = null;
    long serverTime = 0L;
    reading = true;
    // Bit 0 is set when nonce was read and bit 1 when serverTime was read. The mask goes to the
    // constructor, which can tell missing fields apart from defaults.
    int seenMask = 0;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      // An index of -1 means the structure has no more elements.
      if (index == -1) {
        reading = false;
      } else {
        switch (index) {
          case 0:
            nonce = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            serverTime = input.decodeLongElement(descriptor, 1);
            seenMask |= 2;
            break;
          default:
            // Any index other than 0 or 1 fails immediately instead of being skipped.
            throw new UnknownFieldException(index);
        }
      }
    }
    input.endStructure(descriptor);
    return new NonceChallenge(seenMask, serverTime, nonce);
  }

  @Override
  public final Descriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ProviderScope encoder, Object value) {
    NonceChallenge challenge = (NonceChallenge) value;
    ProviderScope output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, challenge.nonce);
    output.encodeLongElement(descriptor, 1, challenge.serverTime);
    output.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("challenge", instance, 2);
    generated.addElement("nonce", false);
    generated.addElement("serverTime", false);
    descriptor = generated;
  }
}
