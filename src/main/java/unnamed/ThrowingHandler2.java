/*
 * Implements a singleton BiAction whose fail always throws the error that Builders.newError builds
 * from its first argument. Loading the class builds a chain of eight ComponentType registrations
 * and installs it with Builders.install.
 */
package unnamed;

public final class ThrowingHandler2 implements BiAction {
  public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

  @Override
  public final void fail(Object notFound, Object notFound2) {
    // The method always throws and never returns, and notFound2 is never read.
    throw Builders.newError(notFound);
  }

  // Registers the nested ComponentType bindings once, when the class loads.
  static {
    // These seven locals all hold the same class object, and they only feed the register calls
    // below.
    Class<ComponentType> type = ComponentType.class;
    Class<ComponentType> type1 = ComponentType.class;
    Class<ComponentType> type2 = ComponentType.class;
    Class<ComponentType> type3 = ComponentType.class;
    Class<ComponentType> type4 = ComponentType.class;
    Class<ComponentType> type5 = ComponentType.class;
    Class<ComponentType> type6 = ComponentType.class;
    // The calls run from the inside out. register(type, new IntBinding(1)) runs first, then
    // withOrder applies orders 2 through 8 between the eight register calls. install receives the
    // outermost result.
    Builders.install(
        Builders.register(
            ComponentType.class,
            Builders.withOrder(
                Builders.register(
                    type6,
                    Builders.withOrder(
                        Builders.register(
                            type5,
                            Builders.withOrder(
                                Builders.register(
                                    type4,
                                    Builders.withOrder(
                                        Builders.register(
                                            type3,
                                            Builders.withOrder(
                                                Builders.register(
                                                    type2,
                                                    Builders.withOrder(
                                                        Builders.register(
                                                            type1,
                                                            Builders.withOrder(
                                                                Builders.register(
                                                                    type, new IntBinding(1)),
                                                                2)),
                                                        3)),
                                                4)),
                                        5)),
                                6)),
                        7)),
                8)));
  }
}
