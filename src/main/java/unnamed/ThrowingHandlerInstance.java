/*
 * Singleton BiAction whose handle always throws Builders.unsupported for the first argument; class
 * loading registers a ComponentSelector(1) binding for ComponentType.
 */
package unnamed;

public final class ThrowingHandlerInstance implements BiAction {

    public static final ThrowingHandlerInstance instance;

    static {
        instance =  new ThrowingHandlerInstance();
        Builders.register(Builders.bind(ComponentType.class, new ComponentSelector(1)));
    }

    @Override
    public final void handle(Object p, Object p2) {
            throw Builders.unsupported(p);
    }
}
