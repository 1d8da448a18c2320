package unnamed;

/**
 * Exposes the shared CompositionSlot instance as a static dispatcher.
 */
public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    public static final CompositionSlot dispatcher;

    static {
        dispatcher = CompositionSlot.INSTANCE;
    }
}
