/*
 * Supplies the current time, which callers can read through either now() or invoke().
 */
package unnamed;

/**
 * A source of the current time in milliseconds.
 */
public interface Clock {
    long now();

    /** clock() in Kotlin reads the time as now() does. */
    default long invoke() {
        return now();
    }
}
