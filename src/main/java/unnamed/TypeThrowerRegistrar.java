/*
 * Registers a plain integer binding for ComponentType when the class loads; accept throws the
 * failure built from its first argument.
 */
package unnamed;

public final class TypeThrowerRegistrar implements BiAction {
    public static final TypeThrowerRegistrar INSTANCE = new TypeThrowerRegistrar();

    static {
        Builders.register(Builders.bind(ComponentType.class, new IntBinding(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Builders.failure(first);
    }
}
