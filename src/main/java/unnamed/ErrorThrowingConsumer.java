/*
 * A BiAction whose accept always throws the exception that Builders.newException builds from the
 * first argument.
 */
package unnamed;

public final class ErrorThrowingConsumer
        implements BiAction {
    @Override
    public final void accept(final Object o, final Object o2) {
        throw Builders.newException(o);
    }

    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        Builders.register(Builders.wrap(ComponentType.class, new IntBinding(1)));
    }
}
