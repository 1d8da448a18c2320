/*
 * Single-method callback with no arguments, so Java code can supply it as a lambda.
 */
package unnamed;

/** A one-shot signal. */
public interface Completion {
    void complete();
}
