/*
 * Singleton value encoder whose encode always throws what Builders.failure builds from the value.
 * Loading the class seals a fixed descriptor chain.
 */
package unnamed;

public final class SimpleErrorHandler implements ValueEncoder {
    public static final SimpleErrorHandler INSTANCE = new SimpleErrorHandler();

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
