/*
 * Key made from another key plus an integer index; two pairs are equal when both parts are equal.
 * The hash is index * 31 + the key's hash, so index 2 with a key hash of 5 gives 67.
 */
package unnamed;

public final class KeyIndexPair extends KeyBase {
    public final KeyBase key;
    public final int index;

    public KeyIndexPair(final KeyBase key, final int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyIndexPair) {
            final KeyIndexPair keyIndexPair = (KeyIndexPair)o;
            if (keyIndexPair.key.equals(this.key) && keyIndexPair.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.index * 31 + this.key.hashCode();
    }
}
