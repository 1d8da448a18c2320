/*
 * Declares a single operation, clearState, which takes a qv2.
 */
package unnamed;

public interface e20 {
    void clearState(qv2 state);
}
