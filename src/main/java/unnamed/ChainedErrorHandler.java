/*
 * Singleton value encoder that never writes anything: encode always throws whatever
 * Builders.failure builds from the value. Loading the class seals a fixed descriptor chain.
 */
package unnamed;

public final class ChainedErrorHandler implements ValueEncoder {
    public static final ChainedErrorHandler INSTANCE = new ChainedErrorHandler();

    static {
        // Descriptor chain built once when the class is loaded.
        Builders.seal(Builders.annotate(ComponentType.class,
                Builders.nest(Builders.annotate(ComponentType.class, new IntBinding(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw Builders.failure(value);
    }
}
