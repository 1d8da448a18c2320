/*
 * Walks a flat array of alternating keys and values held by BaseArrayIterator, two slots per step.
 * Depending on type it yields key-value entries, keys alone or values alone.
 */
package unnamed;

public final class ArrayMapIterator extends BaseArrayIterator {
    public final byte type;

    @Override
    public final Object next() {
        // Type 0 pairs slot i with slot i+1 as a MapEntry, type 1 returns the even key slot, and
        // any other value returns the odd value slot.
        switch (this.type) {
            case 0:
                Object[] objArr = this.array;
                int i = this.index;
                this.index = i + 2;
                return new MapEntry(objArr[i], objArr[i + 1], (byte) 0);
            case 1:
                Object[] objArr2 = this.array;
                int i2 = this.index;
                this.index = i2 + 2;
                return objArr2[i2];
            default:
                Object[] objArr3 = this.array;
                int i3 = this.index;
                this.index = i3 + 2;
                return objArr3[i3 + 1];
        }
    }

    public ArrayMapIterator(byte b) {
        this.type = b;
    }
}
