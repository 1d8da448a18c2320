/*
 * BiAction singleton whose fail always throws what EncoderSupport.g builds from the first
 * argument, ignoring the second.
 */
package unnamed;

public final class ThrowOnCall
  implements BiAction {

  public static final ThrowOnCall INSTANCE = new ThrowOnCall();

  // Runs the nested registration chain once at class load; its result is not kept.
  static {
    Class<ComponentType> innermost = ComponentType.class;
    Class<ComponentType> second = ComponentType.class;
    Class<ComponentType> third = ComponentType.class;
    Class<ComponentType> fourth = ComponentType.class;
    // Nests four p levels numbered 2 to 5 around n applied to a ComponentTag of 1, wrapping each
    // level with ComponentType.class, and hands the outermost result to s.
    EncoderSupport.s(EncoderSupport.n(ComponentType.class,
        EncoderSupport.p(EncoderSupport.n(fourth, EncoderSupport.p(EncoderSupport.n(third, EncoderSupport.p(
            EncoderSupport.n(second, EncoderSupport.p(EncoderSupport.n(innermost, new ComponentTag(1)), 2)), 3)),
            4)), 5)));
  }

  @Override public final void fail(Object component1, Object component2) {
    throw EncoderSupport.g(component1);
  }
}
