/*
 * Stateless BiAction singleton: invoke always throws Builders.errorFor of its first argument. A
 * ComponentType binding is registered when the class loads.
 */
package unnamed;

public final class ErrorRaiser implements BiAction {

    public static final ErrorRaiser INSTANCE;

    static {
        INSTANCE = new ErrorRaiser();
        Builders.register(Builders.bindType(ComponentType.class, Builders.withCount(Builders.bindType(ComponentType.class, new IntBinding(1)), 2)));
    }

    @Override
    public final void invoke(Object arg1, Object arg2) {
        throw Builders.errorFor(arg1);
    }
}
