package unnamed;

/**
 * Shared stateless consumer; accept() always throws instead of consuming.
 */
public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // Registers two nested ComponentType bindings with wrap levels 1 and 2.
        Utils.install(Utils.bind(ComponentType.class,
                Utils.wrap(Utils.bind(ComponentType.class,
                new IntBinding(1)),
                        2)));
    }

    /**
     * Always throws the error built for the given context; this consumer never accepts a value.
     */
    @Override
    public void accept(Object context, Object perfectElement) {
        throw Utils.createError(context);
    }

}
