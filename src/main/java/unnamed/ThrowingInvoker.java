/*
 * A singleton two-argument action whose invoke always throws the exception that
 * Builders.unsupported makes from the first argument. When the class loads, its static block
 * builds a ComponentType structure through Builders.
 */
package unnamed;

public final class ThrowingInvoker implements BiAction {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        final Class<ComponentType> type = ComponentType.class;
        final var start = Builders.create(type, new IntBinding(1));
        final var group = Builders.repeat(start, 2);
        Builders.finish(Builders.create(ComponentType.class, group));
    }

    @Override
    public final void invoke(final Object t, final Object u) {
        throw Builders.unsupported(t);
    }
}
