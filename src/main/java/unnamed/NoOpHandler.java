package unnamed;

/**
 * Handler that ignores every event.
 */
public final class NoOpHandler implements EventHandler {
    @Override // unnamed.EventHandler
    public final void handle(HandlerEvent event) {
    }
}
