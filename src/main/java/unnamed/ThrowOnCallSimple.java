package unnamed;

public final class ThrowOnCallSimple
  implements BiAction {

  public static final ThrowOnCallSimple INSTANCE = new ThrowOnCallSimple();

  // Runs the nested registration chain once at class load; its result is not kept.
  static {
    Class<ComponentType> innermost = ComponentType.class;
    Class<ComponentType> second = ComponentType.class;
    EncoderSupport.s(EncoderSupport.n(ComponentType.class,
        EncoderSupport.p(EncoderSupport.n(second, EncoderSupport.p(EncoderSupport.n(innermost, new ComponentTag(1)), 2)), 3)));
  }

  @Override public final void fail(Object component1, Object component2) {
    // Every call throws, whatever the arguments.
    throw EncoderSupport.g(component1);
  }
}
