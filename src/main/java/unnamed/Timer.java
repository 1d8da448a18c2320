/*
 * elapsed reads no clock, so callers pass now. A now earlier than start gives a negative Duration.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** A timer started at start; elapsed(now) is the time since. */
public final class Timer {
    public final Instant start;

    public Timer(Instant start) {
        this.start = start;
    }

    public final Duration elapsed(Instant now) {
        return Duration.between(start, now);
    }
}
