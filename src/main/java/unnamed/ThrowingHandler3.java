/*
 * Singleton BiAction whose handle always throws what Builders.unsupported builds from the first
 * argument; loading the class also registers a ComponentType binding built with count 2.
 */
package unnamed;

public final class ThrowingHandler3 implements BiAction {

    public static final ThrowingHandler3 instance;

    static {
        instance = new ThrowingHandler3();
        Class<ComponentType> componentClass = ComponentType.class;
        Builders.register(Builders.bind(ComponentType.class, Builders.withCount(Builders.bind(componentClass, new ComponentSelector(1)), 2)));
    }

    @Override
    public final void handle(Object p, Object p2) {
            throw Builders.unsupported(p);
    }
}
