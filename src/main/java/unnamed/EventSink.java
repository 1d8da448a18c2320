/*
 * Implementations receive one Event per call, and the Event carries its own completed flag.
 */
package unnamed;

/** Takes a batch of events (TaggedCallback kind 15 completes the batch after it). */
public interface EventSink {
    void handle(Event batch);
}
