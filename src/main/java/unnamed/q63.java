/*
 * Groups a reset and a cancel action, each taking no arguments and returning nothing.
 */
package unnamed;

/** The no-op reset/cancel pair of TypeRegistry. */
public interface q63 {
    void reset();

    void cancel();
}
