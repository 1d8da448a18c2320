/*
 * BiAction whose accept always throws Builders.newError(obj). Loading the class registers a
 * three-level chain on ComponentType.
 */
package unnamed;

public final class ThrowingHandlerChain3 implements BiAction {
  public static final ThrowingHandlerChain3 instance = new ThrowingHandlerChain3();

  static {
    // Chains nest three deep around IntBinding(1). withIndex tags the inner levels 2 and 3, from
    // inside out.
    Builders.register(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, Builders.withIndex(Builders.chain(ComponentType.class, new IntBinding(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object obj, Object a) {
    throw Builders.newError(obj);
  }
}
