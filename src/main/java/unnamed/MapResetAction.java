/*
 * Ends an animation on a controller's state. It clears the animating flag, restores the captured
 * start and end times, then notifies the listener held by ListenerHolder, if one is set.
 */
package unnamed;

public final class MapResetAction implements ym0 {
    public final MapController controller;
    public final long endTime;
    public final ListenerHolder listener;
    public final long startTime;

    public MapResetAction(MapController controller, long startTime, long endTime, ListenerHolder listener) {
        this.controller = controller;
        this.startTime = startTime;
        this.endTime = endTime;
        this.listener = listener;
    }

    @Override // unnamed.ym0
    public final Object a() {
        // The state is written before the listener runs, so the listener sees the final values.
        this.controller.getState().animating = false;
        this.controller.getState().startTime = this.startTime;
        this.controller.getState().endTime = this.endTime;
        // The listener is read when the action runs, not at construction. If it is null, no one is
        // notified.
        ClickHandler listener = this.listener.listener.get();
        if (listener != null) {
            listener.invoke(this.controller.getState());
        }
        return la3.a;
    }
}
