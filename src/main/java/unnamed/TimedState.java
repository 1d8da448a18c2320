/*
 * Extends BaseTimed with one mutable long, timeNanos, that callers set and read directly.
 */
package unnamed;

public final class TimedState extends BaseTimed {
    public long timeNanos;
}
