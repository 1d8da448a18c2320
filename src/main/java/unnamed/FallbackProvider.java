package unnamed;

public final class FallbackProvider implements CoroutineScope {
    public static final FallbackProvider INSTANCE = new FallbackProvider();

    @Override
    public final CoroutineContext provide() {
        // Gives an empty context, so nothing extra is added to work started in this scope.
        return EmptyCoroutineContext.INSTANCE;
    }
}
