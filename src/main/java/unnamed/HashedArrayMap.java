/*
 * A map kept in two parallel arrays: the keys' hash codes, sorted ascending, in hashes, and the
 * keys and values interleaved in keyValues, with key i at 2i and its value at 2i+1. A lookup
 * binary-searches the hashes, then scans the run of equal hashes in both directions for an equal
 * key; a miss returns the bitwise complement of the slot where the key belongs. put uses that slot
 * to insert, shifting later entries right and growing the arrays, while removeAt shifts entries
 * left and may shrink them. The mutators compare size before and after copying and throw
 * ConcurrentModificationException if it changed in between.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

public class HashedArrayMap {
    /**
     * Only the first size slots are live, and a null key is stored with hash 0.
     */
    public int[] hashes;
    public int size;
    /**
     * Twice the capacity of hashes, because each entry takes a key slot and a value slot.
     */
    public Object[] keyValues;

    /**
     * A capacity of 0 uses the shared empty arrays, so nothing is allocated until the first put.
     */
    public HashedArrayMap(int n) {
        this.hashes = n == 0 ? ArrayUtils.EMPTY_INTS : new int[n];
        this.keyValues = n == 0 ? ArrayUtils.EMPTY_OBJECTS : new Object[n << 1];
    }

    /**
     * Returns the key's index, or a negative number whose complement is the insertion slot. A
     * negative binarySearch result is passed through unchanged. On a miss, the complement points
     * just past the run of equal hashes: with hashes [3,5,5,7] and a new key hashing to 5, the
     * result is ~3.
     */
    public final int indexOf(int hash, Object obj) {
        int n = this.size;
        if (n == 0) {
            return -1;
        }
        int binarySearch = ArrayUtils.binarySearch(this.hashes, n, hash);
        if (binarySearch < 0 || ComposeUtils.areEqual(obj, this.keyValues[binarySearch << 1])) {
            return binarySearch;
        }
        int i;
        for (i = binarySearch + 1; i < n && this.hashes[i] == hash; ++i) {
            if (ComposeUtils.areEqual(obj, this.keyValues[i << 1])) {
                return i;
            }
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == hash; --j) {
            if (ComposeUtils.areEqual(obj, this.keyValues[j << 1])) {
                return j;
            }
        }
        return ~i;
    }

    /**
     * A linear scan of the value slots (odd indexes): null matches a stored null, and any other
     * value is compared with equals. The slot index is halved, so slot 5 is entry 2.
     */
    public final int indexOfValue(Object obj) {
        int n = this.size * 2;
        final Object[] keyValues = this.keyValues;
        if (obj == null) {
            for (int i = 1; i < n; i += 2) {
                if (keyValues[i] == null) {
                    return i >> 1;
                }
            }
        }
        else {
            for (int j = 1; j < n; j += 2) {
                if (obj.equals(keyValues[j])) {
                    return j >> 1;
                }
            }
        }
        return -1;
    }

    /**
     * A null key has no hashCode, so it is searched by indexOfNull, which follows the same
     * negative-complement rule.
     */
    public final int indexOfKey(Object e) {
        if (e == null) {
            return this.indexOfNull();
        }
        return this.indexOf(e.hashCode(), e);
    }

    /**
     * The same search as indexOf with hash 0, but matching by identity with null, because a
     * non-null key whose hashCode is 0 can share the run.
     */
    public final int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int binarySearch = ArrayUtils.binarySearch(this.hashes, size, 0);
        if (binarySearch < 0 || this.keyValues[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i;
        for (i = binarySearch + 1; i < size && this.hashes[i] == 0; ++i) {
            if (this.keyValues[i << 1] == null) {
                return i;
            }
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == 0; --j) {
            if (this.keyValues[j << 1] == null) {
                return j;
            }
        }
        return ~i;
    }

    /**
     * Switches to the shared empty arrays instead of nulling slots, so the capacity is released as
     * well; an empty map is left unchanged.
     */
    public final void clear() {
        int size = this.size;
        if (size > 0) {
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.keyValues = ArrayUtils.EMPTY_OBJECTS;
            size = 0;
            this.size = 0;
        }
        if (size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean containsKey(Object obj) {
        return this.indexOfKey(obj) >= 0;
    }

    public boolean containsValue(Object obj) {
        return this.indexOfValue(obj) >= 0;
    }

    public final Object keyAt(final int n) {
        if (n >= 0 && n < this.size) {
            return this.keyValues[n << 1];
        }
        // An out-of-range index goes to Check.fail, and null is returned only if that call
        // returns.
        Check.fail(MiscUtils.concatInt(n, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        // Takes another HashedArrayMap or any java.util.Map, compares sizes, then looks up each
        // entry by key. A null value also requires the key to be present, so a missing key isn't
        // taken for a null value.
        if (this == o) {
            return true;
        }
        try {
            if (o instanceof HashedArrayMap) {
                final int size2 = this.size;
                if (size2 != ((HashedArrayMap) o).size) {
                    return false;
                }
                final HashedArrayMap hashedArrayMap = (HashedArrayMap) o;
                for (int j = 0; j < size2; ++j) {
                    final Object keyAt2 = this.keyAt(j);
                    final Object valueAt2 = this.valueAt(j);
                    final Object value2 = hashedArrayMap.get(keyAt2);
                    if (valueAt2 == null) {
                        if (value2 != null || !hashedArrayMap.containsKey(keyAt2)) {
                            return false;
                        }
                    }
                    else if (!valueAt2.equals(value2)) {
                        return false;
                    }
                }
                return true;
            }
            if (o instanceof Map) {
                if (this.size != ((Map) o).size()) {
                    return false;
                }
                final int size = this.size;
                for (int i = 0; i < size; ++i) {
                    final Object keyAt = this.keyAt(i);
                    final Object valueAt = this.valueAt(i);
                    final Object value = ((Map) o).get(keyAt);
                    if (valueAt == null) {
                        if (value != null || !((Map) o).containsKey(keyAt)) {
                            return false;
                        }
                    }
                    else if (!valueAt.equals(value)) {
                        return false;
                    }
                }
                return true;
            }
        }
        catch (NullPointerException | ClassCastException ex) {
            // a map that cannot be compared counts as unequal
        }
        return false;
    }

    public Object get(Object obj) {
        final int indexOfKey = this.indexOfKey(obj);
        if (indexOfKey >= 0) {
            // Gives null both when the key is absent and when it maps to null; containsKey tells
            // the two apart.
            return this.keyValues[(indexOfKey << 1) + 1];
        }
        return null;
    }

    public final Object getOrDefault(Object o, Object o2) {
        final int indexOfKey = this.indexOfKey(o);
        if (indexOfKey >= 0) {
            return this.keyValues[(indexOfKey << 1) + 1];
        }
        return o2;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries, with null counting as 0, which is the
        // formula java.util.Map uses.
        final int[] hashes = this.hashes;
        final Object[] keyValues = this.keyValues;
        final int size = this.size;
        int n = 1;
        int i = 0;
        int hashCode = 0;
        while (i < size) {
            final Object o = keyValues[n];
            final int n3 = hashes[i];
            int hashCode2;
            if (o != null) {
                hashCode2 = o.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            hashCode += (n3 ^ hashCode2);
            ++i;
            n += 2;
        }
        return hashCode;
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    public final Object put(Object o, Object o2) {
        // An existing key has its value replaced in place and the old value returned; a new key is
        // inserted at the complement slot and null is returned.
        final int size = this.size;
        int hashCode = 0;
        int hashCode2;
        if (o != null) {
            hashCode2 = o.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int allocArrays;
        if (o != null) {
            allocArrays = this.indexOf(hashCode2, o);
        }
        else {
            allocArrays = this.indexOfNull();
        }
        if (allocArrays >= 0) {
            final int n = (allocArrays << 1) + 1;
            final Object[] keyValues = this.keyValues;
            final Object o3 = keyValues[n];
            keyValues[n] = o2;
            return o3;
        }
        final int n2 = ~allocArrays;
        int[] hashes = this.hashes;
        // Grows only when full: to 4 below 4 entries, to 8 from 4 to 7, then by half, so 8 becomes
        // 12 and 12 becomes 18.
        if (size >= hashes.length) {
            if (size >= 8) {
                hashCode = (size >> 1) + size;
            }
            else if (size >= 4) {
                hashCode = 8;
            }
            else {
                hashCode = 4;
            }
            this.hashes = Arrays.copyOf(hashes, hashCode);
            this.keyValues = Arrays.copyOf(this.keyValues, hashCode << 1);
            // size is read again after the copies, and a change means another caller changed the
            // map meanwhile.
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
        }
        // Moves the hashes and key-value pairs from the slot onward one place right, which frees
        // the slot for the new entry.
        if (n2 < size) {
            hashes = this.hashes;
            ArrayCopy.copyInts(hashes, hashes, n2 + 1, n2, size);
            final Object[] keyValues2 = this.keyValues;
            ArrayCopy.copyObjects(keyValues2, keyValues2, n2 + 1 << 1, n2 << 1, this.size << 1);
        }
        final int size2 = this.size;
        // A final check before writing: size must be unchanged and the slot must fit in the array.
        if (size == size2 && n2 < (hashes = this.hashes).length) {
            hashes[n2] = hashCode2;
            final Object[] keyValues3 = this.keyValues;
            keyValues3[n2 << 1] = o;
            keyValues3[(n2 << 1) + 1] = o2;
            this.size = size2 + 1;
            return null;
        }
        throw new ConcurrentModificationException();
    }

    public final Object putIfAbsent(Object o, Object o2) {
        // A key that maps to null counts as absent here, so its value is overwritten.
        final Object value = this.get(o);
        if (value == null) {
            return this.put(o, o2);
        }
        return value;
    }

    public Object remove(Object o) {
        final int indexOfKey = this.indexOfKey(o);
        if (indexOfKey >= 0) {
            return this.removeAt(indexOfKey);
        }
        return null;
    }

    public final boolean remove(Object o, Object o2) {
        final int indexOfKey = this.indexOfKey(o);
        // Removes the entry only when its current value equals o2.
        if (indexOfKey >= 0 && ComposeUtils.areEqual(o2, this.valueAt(indexOfKey))) {
            this.removeAt(indexOfKey);
            return true;
        }
        return false;
    }

    public final Object removeAt(final int n) {
        if (n < 0 || n >= this.size) {
            Check.fail(MiscUtils.concatInt(n, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        final Object[] keyValues = this.keyValues;
        final int n2 = (n << 1) + 1;
        final Object o = keyValues[n2];
        final int size = this.size;
        // Removing the only entry clears the map, which also frees its arrays.
        if (size <= 1) {
            this.clear();
            return o;
        }
        final int size2 = size - 1;
        final int[] hashes = this.hashes;
        final int length = hashes.length;
        // Shrinks when capacity is over 8 and size is under a third of it, to 8 or to size and a
        // half: a length of 30 with size 9 gives 13. Entries before n and after n are copied into
        // the new arrays, and n is skipped.
        if (length > 8 && size < hashes.length / 3) {
            int n4;
            if (size > 8) {
                n4 = size + (size >> 1);
            }
            else {
                n4 = 8;
            }
            this.hashes = Arrays.copyOf(hashes, n4);
            this.keyValues = Arrays.copyOf(this.keyValues, n4 << 1);
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            if (n > 0) {
                ArrayCopy.copyInts(hashes, this.hashes, 0, 0, n);
                ArrayCopy.copyObjects(keyValues, this.keyValues, 0, 0, n << 1);
            }
            if (n < size2) {
                final int[] hashes2 = this.hashes;
                final int n5 = n + 1;
                ArrayCopy.copyInts(hashes, hashes2, n, n5, size);
                ArrayCopy.copyObjects(keyValues, this.keyValues, n2 - 1, n5 << 1, size << 1);
            }
        }
        else {
            // Without shrinking, the later entries slide left over n, and the freed last pair is
            // nulled so it keeps no references.
            if (n < size2) {
                final int n6 = n + 1;
                ArrayCopy.copyInts(hashes, hashes, n, n6, size);
                final Object[] keyValues2 = this.keyValues;
                ArrayCopy.copyObjects(keyValues2, keyValues2, n2 - 1, n6 << 1, size << 1);
            }
            final Object[] keyValues3 = this.keyValues;
            final int n7 = size2 << 1;
            keyValues3[n7] = (keyValues3[n7 + 1] = null);
        }
        if (size == this.size) {
            this.size = size2;
            return o;
        }
        throw new ConcurrentModificationException();
    }

    public final Object replace(final Object o, final Object o2) {
        final int indexOfKey = this.indexOfKey(o);
        if (indexOfKey >= 0) {
            // Changes only keys that already exist, returning the previous value, or null when the
            // key is absent.
            return this.setValueAt(indexOfKey, o2);
        }
        return null;
    }

    public final boolean replace(final Object o, final Object o2, final Object o3) {
        final int indexOfKey = this.indexOfKey(o);
        // Puts o3 in only when the current value equals o2.
        if (indexOfKey >= 0 && ComposeUtils.areEqual(o2, this.valueAt(indexOfKey))) {
            this.setValueAt(indexOfKey, o3);
            return true;
        }
        return false;
    }

    public final Object setValueAt(final int n, final Object o) {
        if (n >= 0 && n < this.size) {
            final int n2 = (n << 1) + 1;
            final Object[] keyValues = this.keyValues;
            final Object o2 = keyValues[n2];
            keyValues[n2] = o;
            return o2;
        }
        Check.fail(MiscUtils.concatInt(n, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    public final Object valueAt(final int n) {
        if (n >= 0 && n < this.size) {
            return this.keyValues[(n << 1) + 1];
        }
        Check.fail(MiscUtils.concatInt(n, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // An entry that refers to the map itself prints as (this Map), which avoids endless
        // recursion; 28 characters per entry only sizes the starting buffer.
        if (this.isEmpty()) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object keyAt = this.keyAt(i);
            if (keyAt != this) {
                sb.append(keyAt);
            }
            else {
                sb.append("(this Map)");
            }
            sb.append('=');
            final Object valueAt = this.valueAt(i);
            if (valueAt != this) {
                sb.append(valueAt);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
