/*
 * Singleton consumer whose accept always throws the result of Builders.unexpectedValue; loading
 * the class also registers a tagged ComponentType binding with Builders.
 */
package unnamed;

public final class ThrowingConsumer3 implements BiAction {
   public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

   static {
      Class<ComponentType> type = ComponentType.class;
      Builders.register(Builders.bind(ComponentType.class, Builders.withTag(Builders.bind(type, new IntBinding(1)), 2)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw Builders.unexpectedValue(first);
   }
}
