/*
 * Stores the int array passed to the constructor by reference, without copying it.
 */
package unnamed;

/** okio's Options under its R8 name: g is the trie select() walks. */
public final class e12 {
    public final int[] g;

    public e12(int[] trie) {
        this.g = trie;
    }
}
