/*
 * Immutable pair of an owner object and a long key. Equality and hashing use both fields, so
 * instances built from equal owners and the same key match in hash-based collections.
 */
package unnamed;

public final class BackHandlerInfo extends HandlerInfoBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BackHandlerInfo) {
            BackHandlerInfo elementData = (BackHandlerInfo) other;
            // owner is dereferenced here and in hashCode, so it must be non-null.
            if (this.owner.equals(elementData.owner) && this.compositeKey == elementData.compositeKey) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
