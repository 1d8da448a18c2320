/*
 * Wraps a ProgressEvent inside another ProgressEvent, so the inner event reaches an upstream
 * callback unchanged.
 */
package unnamed;

/** An event handed on to an upstream callback, keeping the event it wraps. */
public final class EventWrapper extends ProgressEvent {
    public final ProgressEvent event;

    public EventWrapper(ProgressEvent event) {
        this.event = event;
    }
}
