/*
 * Immutable record with no equals or hashCode of its own, so two events with the same fields are
 * still different keys.
 */
package unnamed;

/** A reaction message reduced for the timeline: when it was sent, who sent it ("self" for me) and its body. */
public final class RawEvent {
    public final long timestamp;
    public final String author;
    public final String body;

    public RawEvent(long timestamp, String author, String body) {
        this.timestamp = timestamp;
        this.author = author;
        this.body = body;
    }
}
