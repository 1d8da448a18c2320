/*
 * BiAction whose accept always throws Builders.newError(obj). Loading the class registers a
 * five-level chain on ComponentType.
 */
package unnamed;

public final class ThrowingHandlerChain5 implements BiAction {
  public static final ThrowingHandlerChain5 instance = new ThrowingHandlerChain5();

  static {
    // Chains nest five deep around IntBinding(1). withIndex tags the wrapped levels 2 through 5,
    // from innermost outward, extending the four-level pattern by one.
    Builders.register(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, new IntBinding(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object obj, Object a) {
    throw Builders.newError(obj);
  }
}
