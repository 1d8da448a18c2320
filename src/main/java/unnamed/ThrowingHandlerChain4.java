/*
 * BiAction whose accept always throws Builders.newError(obj). Loading the class registers a
 * four-level chain on ComponentType.
 */
package unnamed;

public final class ThrowingHandlerChain4 implements BiAction {
  public static final ThrowingHandlerChain4 instance = new ThrowingHandlerChain4();

  static {
    // Chains nest four deep around IntBinding(1). withIndex tags the wrapped levels 2, 3 and 4,
    // from innermost outward.
    Builders.register(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, new IntBinding(1)), 2)), 3)), 4)));
  }

  @Override
  public final void accept(Object obj, Object a) {
    throw Builders.newError(obj);
  }
}
