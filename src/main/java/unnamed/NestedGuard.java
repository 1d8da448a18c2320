/*
 * Singleton BiAction whose every call throws. Loading the class registers with Builders an
 * IntBinding(1) wrapped in three ComponentType layers with indexes 2 and 3 between them.
 */
package unnamed;

public final class NestedGuard implements BiAction {

   public static final NestedGuard INSTANCE = new NestedGuard();

   // Always throws: this binding is never expected to be invoked.
   @Override
   public final void accept(Object receiver, Object value) {
      throw Builders.unexpected(receiver);
   }

   static {
      Builders.register(Builders.withType(ComponentType.class, Builders.withIndex(Builders.withType(ComponentType.class, Builders.withIndex(Builders.withType(ComponentType.class, new IntBinding(1)), 2)), 3)));
   }
}
