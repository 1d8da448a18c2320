/*
 * findSlot serves both lookup and insertion. It hashes the key into a probe start and a 7-bit tag,
 * then scans eight control bytes at a time. On a miss it claims a slot, first rehashing in place
 * or growing when growthLeft is spent. put stores into the returned slot, remove leaves a deleted
 * marker, and clear resets every control byte. Control values are 0x80 for empty, 0xFE for
 * deleted, 0xFF for the sentinel at index capacity, and 0 to 127 for a full slot's tag. The
 * control array's last word mirrors the first slots, so a group read near the end still sees them.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from int keys to object values using open addressing. Control bytes for the slots are
 * stored eight to a long and probed one group at a time.
 */

public final class IntObjectScatterMap extends ScatterMapBase {
    /**
     * Number of insertions left before the table has to be rehashed or grown.
     */
    public int growthLeft;

    public IntObjectScatterMap() {
        this(6);
    }

    public IntObjectScatterMap(int capacity) {
        super();
        control = ScatterMath.EMPTY_CONTROL;
        keys = IntArrays.EMPTY;
        values = ObjectArrays.EMPTY;
        if (capacity < 0) {
            Check.illegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // The requested entry count goes through capacityForSize, and allocate then raises any
        // nonzero result to a table capacity of at least 7.
        allocate(ScatterMath.capacityForSize(capacity));
    }

    /**
     * Removes all key value pairs from this map, leaving the map empty. The allocated capacity
     * remains the same.
     */
    public final void clear() {
        size = 0;
        long[] control = this.control;
        // An unallocated map still points at the static EMPTY_CONTROL array, which other maps use
        // too, so that array is left untouched.
        if (control != ScatterMath.EMPTY_CONTROL) {
            // 0x8080808080808080 marks all eight slots of every word empty, the mirror word
            // included; the next lines put the 0xFF sentinel back at index capacity.
            ArrayCopy.fillLongs(control, -9187201950435737472L);
            long[] controlWords = this.control;
            int capacity = this.capacity;
            int sentinelWord = capacity >> 3;
            long word = controlWords[sentinelWord];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            controlWords[sentinelWord] = word & ~sentinelMask | sentinelMask;
        }
        Object[] values = this.values;
        ArrayCopy.fillRange(0, this.capacity, null, values);
        // With size reset to zero, this restores the full load budget.
        growthLeft = ScatterMath.maxLoadFor(this.capacity) - size;
    }

    /**
     * Returns index where the provided key is stored in the table. If the key is not present, this
     * method returns the index where the key can be inserted.
     */
    public final int findSlot(int key) {
        // A multiply and a shift-xor scramble the hash; the top 25 bits (hash1) pick the probe
        // start and the low 7 bits become the tag, e.g. hash 0x1234 gives tag 0x34 and hash1 0x24.
        int seedTemp = Integer.hashCode(key) * -862048943;
        int seedHash = seedTemp ^ seedTemp << 16;
        int hash1 = seedHash >>> 7;
        int mask = seedHash & 0x7f;
        int capacity = this.capacity;
        // capacity doubles as the probe mask, so the group start always lies in 0..capacity.
        int group = hash1 & capacity;
        int triedSlots = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = group >> 3;
            int shift = (group & 7) << 3;
            long low = control[wordIndex] >>> shift;
            // Reads eight control bytes starting at any slot: with group 5 the shift is 40, so the
            // current word supplies slots 5 to 7 and the next word, shifted left by 24, supplies
            // slots 8 to 12. When the shift is 0 the mask term is zero and drops the next word,
            // because Java would treat a 64-bit shift as a shift by 0.
            long connectedControlBytes = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = mask;
            // Multiplying by 0x0101010101010101 copies the tag into every byte, so the xor leaves
            // zero bytes exactly where the tag matches.
            long slotsMatchedMask = connectedControlBytes ^ tag * 72340172838076673L;
            // The zero-byte test sets the high bit of each zero byte; a byte just above a genuine
            // match can be flagged too, which is why each candidate's key is compared.
            for (long match = ~slotsMatchedMask & slotsMatchedMask - 72340172838076673L & 0x8080808080808080L;
                    match != 0L; match &= match - 1L) {
                // Converts the lowest flagged byte into a slot index wrapped by the mask; match &=
                // match - 1 then clears that flag.
                int entryIndex = group + (Long.numberOfTrailingZeros(match) >> 3) & capacity;
                if (this.keys[entryIndex] == key) {
                    return entryIndex;
                }
            }
            // Only an empty byte (0x80) has bit 7 set and bit 6 clear, so an empty slot in this
            // group proves the key is absent and insertion begins; deleted and sentinel bytes keep
            // the probe going.
            if ((~connectedControlBytes << 6 & connectedControlBytes & 0x8080808080808080L) != 0L) {
                int index = findEmptySlot(hash1);
                int decrement;
                // Room is needed only when the load budget is spent and the free slot found is
                // empty; reusing a deleted 0xFE slot never triggers a resize.
                if (this.growthLeft == 0
                        && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    // Rehashing in place needs a capacity above 8 and a size of at most 25/32 of
                    // capacity, e.g. at most 11 entries for capacity 15.
                    int currentCapacity = this.capacity;
                    // Rehash in place while the table is sparse enough, otherwise grow it.
                    if (currentCapacity > 8
                            && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                        long[] controlWords = this.control;
                        int tableCapacity = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;

                        // First, turn full slots into deleted ones and deleted ones into empty ones
                        int wordCount = tableCapacity + 7 >> 3;
                        for (int i = 0; i < wordCount; i++) {
                            long fullBits = controlWords[i] & 0x8080808080808080L;
                            // Per byte, a full tag such as 0x05 becomes 0xFE, while 0x80, 0xFE and
                            // the 0xFF sentinel all become 0x80; no carry crosses bytes because
                            // each sum stays at or below 0xFF.
                            controlWords[i] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayCopy.lastIndex(controlWords);
                        int beforeLast = lastIndex - 1;
                        // The sentinel was emptied as well, so 0xFF is written back into the top
                        // byte of the second-to-last word, and the first word is recopied into the
                        // mirror.
                        controlWords[beforeLast] = controlWords[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        controlWords[lastIndex] = controlWords[0];

                        // Second, move every entry to its preferred slot
                        int i = 0;
                        while (i != tableCapacity) {
                            int slotWord = i >> 3;
                            long stateWord = controlWords[slotWord];
                            int slotOffset = (i & 7) << 3;
                            long currentSlotState = stateWord >> slotOffset & 0xffL;
                            // Only slots now marked 0xFE, the formerly full ones, still need
                            // placing.
                            if (currentSlotState == 128L || currentSlotState != 254L) {
                                i++;
                                continue;
                            }
                            int entryTemp = Integer.hashCode(keys[i]) * -862048943;
                            int entryHash = entryTemp ^ entryTemp << 16;
                            int entryHash1 = entryHash >>> 7;
                            int preferredSlotIndex = findEmptySlot(entryHash1);
                            int probeStart = entryHash1 & tableCapacity;
                            // Groups are counted from the entry's probe start, so if the first
                            // free slot lies in the same group as the entry's current slot, a
                            // lookup finds the entry just as fast; the entry stays and only
                            // regains its tag.
                            if ((preferredSlotIndex - probeStart & tableCapacity) / 8
                                    == (i - probeStart & tableCapacity) / 8) {
                                // Keep the same index
                                controlWords[slotWord] = (long) (entryHash & 0x7f) << slotOffset
                                        | ~(255L << slotOffset) & controlWords[slotWord];
                                // Keeps the mirror word equal to the first word's low seven slots,
                                // with its top byte set to empty.
                                controlWords[controlWords.length - 1] = controlWords[0] & 0xffffffffffffffL
                                        | 0x8000000000000000L;
                                i++;
                                continue;
                            }
                            int preferredWord = preferredSlotIndex >> 3;
                            long preferredState = controlWords[preferredWord];
                            int preferredOffset = (preferredSlotIndex & 7) << 3;
                            // When the target is empty, the entry moves there and its old slot
                            // becomes empty.
                            if ((preferredState >> preferredOffset & 0xffL) == 128L) {
                                controlWords[preferredWord] = ~(255L << preferredOffset) & preferredState
                                        | (long) (entryHash & 0x7f) << preferredOffset;
                                controlWords[slotWord] = controlWords[slotWord] & ~(255L << slotOffset)
                                        | 128L << slotOffset;
                                keys[preferredSlotIndex] = keys[i];
                                keys[i] = 0;
                                values[preferredSlotIndex] = values[i];
                                values[i] = null;
                            } else {
                                // When the target is 0xFE, an entry not yet placed, the two
                                // entries trade places and the target gets this entry's tag.
                                controlWords[preferredWord] = (long) (entryHash & 0x7f) << preferredOffset
                                        | ~(255L << preferredOffset) & preferredState;
                                int temporary = keys[preferredSlotIndex];
                                keys[preferredSlotIndex] = keys[i];
                                keys[i] = temporary; // swap key 1 with key 2
                                Object temporary2 = values[preferredSlotIndex];
                                values[preferredSlotIndex] = values[i];
                                values[i] = temporary2; // swap value 1 with value 2

                                // iterate again to move the swapped entry to its slot
                                i--;
                            }
                            controlWords[controlWords.length - 1] = controlWords[0] & 0xffffffffffffffL
                                    | 0x8000000000000000L;
                            i++;
                        }
                        decrement = 1;
                        // No deleted markers remain, so the load budget is recomputed from
                        // capacity and size.
                        this.growthLeft = ScatterMath.maxLoadFor(this.capacity) - this.size;
                    } else {
                        decrement = 1;
                        int newCapacity = ScatterMath.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newTableCapacity = this.capacity;
                        // Only full slots (control below 0x80) are copied; the fresh table has no
                        // deleted slots, so findEmptySlot returns the first empty slot on each
                        // probe.
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int entryTemp = Integer.hashCode(oldKey) * -862048943;
                                int entryHash = entryTemp ^ entryTemp << 16;
                                int newIndex = findEmptySlot(entryHash >>> 7);
                                int newWord = newIndex >> 3;
                                int newOffset = (newIndex & 7) << 3;
                                // The tag word is written both to the slot's word and to word
                                // ((index - 7) & capacity) + (capacity & 7) shifted right by 3,
                                // which is the mirror word for the first slots: with capacity 15,
                                // index 3 gives (12 + 7) >> 3 = 2, while index 10 gives (3 + 7) >>
                                // 3 = 1, its own word.
                                newControl[(newIndex - 7 & newTableCapacity) + (newTableCapacity & 7) >> 3] =
                                        newControl[newWord] = newControl[newWord] & ~(255L << newOffset)
                                                | (long) (entryHash & 0x7f) << newOffset;
                                newKeys[newIndex] = oldKey;
                                newValues[newIndex] = oldValues[i];
                            }
                        }
                    }
                    // The table has changed, so the free slot is looked up again.
                    index = findEmptySlot(hash1);
                } else {
                    decrement = 1;
                }
                // Occupy the slot and write the tag.
                this.size++;
                int growthLeft = this.growthLeft;
                long[] controlWords = this.control;
                int indexWord = index >> 3;
                long word = controlWords[indexWord];
                int indexShift = (index & 7) << 3;
                // growthLeft drops only when an empty slot is taken; remove never returns budget,
                // so reusing a deleted slot costs nothing.
                this.growthLeft = growthLeft - ((word >> indexShift & 0xffL) != 128L ? 0 : decrement);
                int tableCapacity = this.capacity;
                controlWords[(index - 7 & tableCapacity) + (tableCapacity & 7) >> 3] = controlWords[indexWord] =
                        word & ~(255L << indexShift) | tag << indexShift;
                // The slot is already marked full and counted in size, leaving the caller to store
                // the key and value.
                return index;
            }
            triedSlots += 8;
            group = group + triedSlots & capacity;
        }
    }

    /**
     * Returns the index of the first empty or deleted slot on the probe sequence of the given hash.
     */
    public final int findEmptySlot(int h1) {
        int capacity = this.capacity;
        int entryIndex = h1 & capacity;
        int triedSlots = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = entryIndex >> 3;
            int shift = (entryIndex & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long connectedControlBytes = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bit 7 set with bit 0 clear matches 0x80 and 0xFE but not the 0xFF sentinel, so the
            // probe stops at the first empty or deleted slot.
            long emptyOrDeletedMask = connectedControlBytes & ~connectedControlBytes << 7 & 0x8080808080808080L;
            if (emptyOrDeletedMask != 0L) {
                return entryIndex + (Long.numberOfTrailingZeros(emptyOrDeletedMask) >> 3) & capacity;
            }
            triedSlots += 8;
            // Probe steps grow by 8 each round (offsets 8, 24, 48, ...), wrapped by the capacity
            // mask.
            entryIndex = entryIndex + triedSlots & capacity;
        }
    }

    /**
     * Allocates the arrays for the given capacity.
     * <p>
     * This method assumes size is unchanged from the previous state of the map.
     */
    public final void allocate(int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            newCapacity = Math.max(7, ScatterMath.tableCapacity(initialCapacity));
        } else {
            newCapacity = 0;
        }
        capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = ScatterMath.EMPTY_CONTROL;
        } else {
            // Control bytes plus one extra group mirroring the first slots.
            int controlArrayLength = (newCapacity + 15 & ~7) >> 3;
            // With capacity 7 this is (22 & ~7) >> 3 = 2 words: one for slots 0 to 6 plus the
            // sentinel, and one for the mirror.
            control = new long[controlArrayLength];
            Arrays.fill(control, 0, controlArrayLength, -9187201950435737472L);
        }
        this.control = control;
        int sentinelWord = newCapacity >> 3;
        long word = control[sentinelWord];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        // Slot index capacity gets the 0xFF sentinel, which neither matches a tag nor counts as
        // free.
        control[sentinelWord] = word & ~sentinelMask | sentinelMask;
        // size is left as it was, so while growing, growthLeft is already net of the entries about
        // to be copied back.
        growthLeft = ScatterMath.maxLoadFor(capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    public final Object remove(int key) {
        int seedTemp = Integer.hashCode(key) * -862048943;
        int seedHash = seedTemp ^ seedTemp << 16;
        int mask = seedHash & 0x7f;
        int capacity = this.capacity;
        int group = seedHash >>> 7 & capacity;
        int triedSlots = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = group >> 3;
            int shift = (group & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long connectedControlBytes = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Same group scan as findSlot; a found key's slot is marked 0xFE rather than empty, so
            // probes for other keys continue past it.
            long slotsMatchedMask = mask * 72340172838076673L ^ connectedControlBytes;
            long match = ~slotsMatchedMask & slotsMatchedMask - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int possibleTargetSlotIndex;
                if (match != 0L) {
                    possibleTargetSlotIndex = (Long.numberOfTrailingZeros(match) >> 3) + group & capacity;
                    if (keys[possibleTargetSlotIndex] != key) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // With no match and no empty slot in this group, the probe moves to the next
                    // group; if the group has an empty slot, the key is absent and null is
                    // returned.
                    if ((connectedControlBytes & ~connectedControlBytes << 6 & 0x8080808080808080L) == 0L) {
                        triedSlots += 8;
                        group = group + triedSlots & capacity;
                        break;
                    }
                    possibleTargetSlotIndex = -1;
                }
                if (possibleTargetSlotIndex >= 0) {
                    size--;
                    long[] controlWords = this.control;
                    int tableCapacity = this.capacity;
                    int targetWord = possibleTargetSlotIndex >> 3;
                    int targetShift = (possibleTargetSlotIndex & 7) << 3;
                    // Mark the slot as deleted, also in the mirrored group.
                    controlWords[(possibleTargetSlotIndex - 7 & tableCapacity) + (tableCapacity & 7) >> 3] =
                            controlWords[targetWord] = controlWords[targetWord] & ~(255L << targetShift)
                                    | 254L << targetShift;
                    Object[] values = this.values;
                    Object value_target = values[possibleTargetSlotIndex];
                    values[possibleTargetSlotIndex] = null;
                    return value_target;
                }
                return null;
            }
        }
    }

    public final void put(int key, Object value) {
        // For a key already present, findSlot returns its slot, so put overwrites the value;
        // otherwise it returns a newly claimed slot already counted in size.
        int index = findSlot(key);
        keys[index] = key;
        values[index] = value;
    }
}
