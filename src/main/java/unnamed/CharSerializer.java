/*
 * Serializes Kotlin Char values. The shared INSTANCE reports a primitive descriptor named
 * kotlin.Char, and it writes or reads each value as a single char through the encoder or decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharSerializer implements KSerializer {
  public static final CharSerializer INSTANCE = new CharSerializer();
  public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

  @Override
  public final Descriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ProviderScope encoder, Object value) {
    encoder.writeChar((Character)value);
  }

  @Override
  public final Object deserialize(ValueProvider decoder) {
    return decoder.readChar();
  }
}
