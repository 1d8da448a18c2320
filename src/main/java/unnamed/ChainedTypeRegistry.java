/*
 * Singleton BiAction whose class initialisation registers one chain of six nested ComponentType
 * components, wrapped with 2 through 6 around an innermost IntBinding(1). Its fail method always
 * throws the exception that Builders.unsupported builds for the given value.
 */
package unnamed;

public final class ChainedTypeRegistry implements BiAction {
    public static final ChainedTypeRegistry INSTANCE = new ChainedTypeRegistry();

    static {
        // Runs once, when the class is first initialised, for example on the first access to
        // INSTANCE.
        Builders.register(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class, new IntBinding(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.BiAction
    public final void fail(Object value, Object context) {
        throw Builders.unsupported(value);
    }
}
