/*
 * Throwing serializer stub like NestedObjectSerializer. Its static block requests a serializer for
 * ValueType nested two levels deep.
 */
package unnamed;

public final class ThrowingSerializer2 implements BiAction {
  public static final ThrowingSerializer2 INSTANCE = new ThrowingSerializer2();

  @Override
  public final void invoke(Object value, Object output) {
    throw FormatKt.cannotSerialize(value);
  }

  static {
    Class<ValueType> type = ValueType.class;
    FormatKt.serializerFor(FormatKt.typeOf(ValueType.class, FormatKt.projected(FormatKt.typeOf(type, new IntBinding(1)), 2)));
  }
}
