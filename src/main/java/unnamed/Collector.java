/*
 * A callback that is fed one element per call while a set is walked.
 */
package unnamed;

/** Takes the elements of a set one by one. */
public interface Collector {
    void accept(Object element);
}
