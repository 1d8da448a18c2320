/*
 * Singleton BiAction whose invoke always throws the error that Builders.errorFor builds from its
 * first argument. Class initialization also registers a ComponentType binding.
 */
package unnamed;

public final class ErrorEmitter implements BiAction {

    public static final ErrorEmitter INSTANCE;

    static {
        INSTANCE = new ErrorEmitter();
        Builders.register(Builders.bindType(ComponentType.class, Builders.withCount(Builders.bindType(ComponentType.class, new IntBinding(1)), 2)));
    }

    @Override
    public final void invoke(Object arg1, Object arg2) {
        throw Builders.errorFor(arg1);
    }
}
