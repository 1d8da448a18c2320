/*
 * Serializer stub whose invoke always throws the error from FormatKt.cannotSerialize for the given
 * value. Its class initializer requests a serializer for ValueType nested three levels deep.
 */
package unnamed;

public final class NestedObjectSerializer implements BiAction {
  public static final NestedObjectSerializer INSTANCE = new NestedObjectSerializer();

  @Override
  public final void invoke(Object value, Object output) {
    throw FormatKt.cannotSerialize(value);
  }

  static {
    Class<ValueType> inner = ValueType.class;
    Class<ValueType> middle = ValueType.class;
    FormatKt.serializerFor(FormatKt.typeOf(ValueType.class, FormatKt.projected(FormatKt.typeOf(middle, FormatKt.projected(FormatKt.typeOf(inner, new IntBinding(1)), 2)), 3)));
  }
}
