/*
 * Singleton BiAction whose class initialisation registers a chain of four nested ComponentType
 * components, wrapped with 2 through 4 around an IntBinding(1). fail always throws the exception
 * from Builders.unsupported for the value.
 */
package unnamed;

public final class NestedTypeRegistry implements BiAction {
    public static final NestedTypeRegistry INSTANCE = new NestedTypeRegistry();

    static {
        Builders.register(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class, new IntBinding(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.BiAction
    public final void fail(Object value, Object context) {
        throw Builders.unsupported(value);
    }
}
