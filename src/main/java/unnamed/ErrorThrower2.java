/*
 * Single shared BiAction whose invoke always throws what Builders.errorFor returns for the first
 * argument. A ComponentType binding is registered during static initialization.
 */
package unnamed;

public final class ErrorThrower2 implements BiAction {

    public static final ErrorThrower2 INSTANCE;

    static {
        INSTANCE = new ErrorThrower2();
        Builders.register(Builders.bindType(ComponentType.class, Builders.withCount(Builders.bindType(ComponentType.class, new IntBinding(1)), 2)));
    }

    @Override
    public final void invoke(Object arg1, Object arg2) {
        throw Builders.errorFor(arg1);
    }
}
