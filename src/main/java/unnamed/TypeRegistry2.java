/*
 * Singleton BiAction whose class initialisation registers two nested ComponentType components
 * around an IntBinding(1). fail always throws the exception from Builders.unsupported.
 */
package unnamed;

public final class TypeRegistry2 implements BiAction {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        Builders.register(Builders.component(ComponentType.class,
                Builders.wrap(Builders.component(ComponentType.class, new IntBinding(1)), 2)));
    }

    @Override // unnamed.BiAction
    public final void fail(Object value, Object context) {
        throw Builders.unsupported(value);
    }
}
