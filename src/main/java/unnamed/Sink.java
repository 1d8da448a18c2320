/*
 * A single-method interface, so Java and Kotlin lambdas can implement accept.
 */
package unnamed;

/** Takes values handed to it (accept). */
public interface Sink {
    void accept(Object value);
}
