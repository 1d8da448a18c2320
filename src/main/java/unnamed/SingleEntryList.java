/*
 * A read-only list with exactly one map entry, built from the first key slot and value slot of the
 * source's flat entries array.
 */
package unnamed;

import java.util.AbstractMap;

public final class SingleEntryList extends ImmutableListBase {
    public final EntryStore source;

    public SingleEntryList(EntryStore source) {
        super((byte) 1);
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        ListChecks.checkIndex(i, 1);
        Object[] entries = (Object[]) source.entries;
        // Keys sit at even slots with each value right after. checkIndex allows only i = 0, so
        // slots 0 and 1 are read, and a null in either throws.
        int keyIndex = i + i;
        Object value = entries[keyIndex];
        value.getClass();
        Object value2 = entries[keyIndex + 1];
        value2.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(value, value2);
    }

    @Override
    public final int size() {
        return 1;
    }
}
