/*
 * A ValueSequence that can also produce another ValueSequence for a given integer index.
 */
package unnamed;

public interface IndexedTransform extends ValueSequence {
    ValueSequence forIndex(int i);
}
