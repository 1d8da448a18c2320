/*
 * Passes each handled event to the action function, which must be set first.
 */
package unnamed;

public final class EventHandlerNode extends Node implements EventHandler {
    public ValueFunction action;

    @Override
    public final void handle(EventData eventData) {
        this.action.invoke(eventData);
    }
}
