/*
 * Encoder stub whose encode always throws whatever Builders.unsupported returns for the value.
 * Class initialization builds and freezes a nested ComponentType property map.
 */
package unnamed;

public final class ThrowingSerializer implements BiAction {
    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Builders.freeze(Builders.mapOf(ComponentType.class, Builders.withField(Builders.mapOf(ComponentType.class, Builders.withField(Builders.mapOf(ComponentType.class, Builders.withField(Builders.mapOf(ComponentType.class, new IntBinding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        throw Builders.unsupported(value);
    }
}
