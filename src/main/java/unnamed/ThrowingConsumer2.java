/*
 * A shared two-argument action whose accept always throws the exception that Builders.unsupported
 * builds from the first argument. Loading the class registers a ComponentType binding with
 * Builders.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiAction {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Builders.register(Builders.bind(ComponentType.class, new IntBinding(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Builders.unsupported(obj);
    }
}
