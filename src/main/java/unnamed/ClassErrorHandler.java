package unnamed;

/**
 * Encoder whose encode always throws a failure built from the value it is given.
 */
public final class ClassErrorHandler implements ValueEncoder {
    public static final ClassErrorHandler INSTANCE = new ClassErrorHandler();

    static {
        // Descriptor chain built once when the class is loaded.
        Builders.seal(Builders.annotate(ComponentType.class, new IntBinding(1)));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw Builders.failure(value);
    }
}
