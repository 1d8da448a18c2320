/*
 * BiAction whose accept never returns normally. It throws the error that Builders.newError builds
 * from obj. Loading the class registers a one-level chain on ComponentType.
 */
package unnamed;

public final class ThrowingHandler implements BiAction {
  public static final ThrowingHandler instance = new ThrowingHandler();

  static {
    // Runs once at class load, before instance is first used.
    Builders.register(Builders.chain(ComponentType.class, new IntBinding(1)));
  }

  @Override
  public final void accept(Object obj, Object a) {
    throw Builders.newError(obj);
  }
}
