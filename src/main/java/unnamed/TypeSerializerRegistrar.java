/*
 * Registers a tagged integer binding for ComponentType when the class is first loaded, and its
 * accept method throws the failure built from its first argument.
 */
package unnamed;

public final class TypeSerializerRegistrar implements BiAction {
    public static final TypeSerializerRegistrar INSTANCE = new TypeSerializerRegistrar();

    static {
        Class<ComponentType> type = ComponentType.class;
        Builders.register(
                Builders.bind(ComponentType.class, Builders.tagged(Builders.bind(type, new IntBinding(1)), 2))
        );
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Builders.failure(first);
    }
}
