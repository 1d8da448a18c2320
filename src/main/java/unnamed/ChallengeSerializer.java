/*
 * Encodes and decodes a NonceChallenge as a two-element kotlinx.serialization structure, a string
 * at index 0 and a long at index 1, under the serial name "challenge". The static descriptor is
 * built once when the class loads and is shared by every call. serialize writes both elements in
 * index order. deserialize reads elements in whatever order the decoder reports them and then
 * hands the collected values, plus a bit mask of which ones it saw, to the NonceChallenge
 * constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChallengeSerializer implements GeneratedSerializer {
  public static final ChallengeSerializer instance = new ChallengeSerializer();

  /**
   * Built in the static block at the end of the class after instance exists, because the
   * descriptor needs the serializer instance passed to it.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean reading;
    String nonce = null;
    long serverTime = 0L;
    reading = true;
    // Bit 0 is set when the nonce is read and bit 1 when serverTime is read. For example, input
    // holding only a nonce ends with mask 1 and serverTime left at 0.
    int seenMask = 0;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      // -1 is the decoder's end-of-structure signal, so the loop stops only when the input says it
      // has no more elements.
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
            // Any index other than 0 or 1 aborts decoding, because the descriptor declares only
            // two elements.
            throw new UnknownFieldException(index);
        }
      }
    }
    input.endStructure(descriptor);
    // The mask goes to the constructor first, so that code, not this loop, decides what happens
    // when a field was absent.
    return new NonceChallenge(seenMask, serverTime, nonce);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    NonceChallenge challenge = (NonceChallenge) value;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, challenge.nonce);
    output.encodeLongElement(descriptor, 1, challenge.serverTime);
    output.endStructure(descriptor);
  }

  static {
    // Both elements are added with optional set to false, which marks them as required in the
    // descriptor.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("challenge", instance, 2);
    generated.addElement("nonce", false);
    generated.addElement("serverTime", false);
    descriptor = generated;
  }
}
