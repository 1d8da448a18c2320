package unnamed;

public abstract class LayoutUtils {
    public static boolean flag;
    public static int counter;

    public static final HorizontalArrangement horizontalArrangement = new HorizontalArrangement((byte) 3);
    public static final VerticalArrangement verticalArrangement = new VerticalArrangement((byte) 1);
    public static final VerticalArrangement alternateVerticalArrangement = new VerticalArrangement((byte) 0);
    public static final ColorPalette2 defaultPalette = new ColorPalette2((byte) 10);
    public static final Sentinel2 defaultSentinel = new Sentinel2((byte) 10);
    public static final ArrangementType defaultArrangementType = new ArrangementType((byte) 10);
    public static final Object lock = new Object();

    /**
     * Centers the items as a block, e.g. total 100 with sizes 20 and 30 gives positions 25 and 45.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float position = (totalSize - consumed) / 2.0f;
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        // Reverse lays out from the last item but still starts at the leading offset.
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size;
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // An empty list leaves the output untouched and avoids a zero-width gap.
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Spreads the free space between items, e.g. 100 with 20 and 30 gives a gap of 50 and
        // positions 0 and 70.
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // A single item in reverse is pushed to the far end.
        float position = (reverse && sizes.length == 1) ? gap : 0.0f;
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size + gap;
        }
    }

    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Divides the free space into length+1 equal gaps, e.g. 100 with 20 and 30 gives gaps of
        // about 16.7 at both ends and between.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            float position = gap;
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        float position = gap;
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size + gap;
        }
    }

    // Unlinks the key from the shared linked map, retrying until the compare-and-set succeeds.
    public static void removeEntry(BaseViewModelFactory key) {
        LinkedState oldState, newState;
        do {
            oldState = (LinkedState) GlobalState.links.getValue();
            LinkEntry entry = (LinkEntry) oldState.map.get(key);
            if (entry == null) {
                // An absent key leaves the state unchanged, which also ends the loop without a
                // CAS.
                newState = oldState;
            } else {
                Object prev = entry.prev;
                Object next = entry.next;
                HashTrieMap map = oldState.map;
                TrieNode root = map.root;
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = HashTrieMap.EMPTY;
                    } else {
                        map = new HashTrieMap(newRoot, map.size - 1);
                    }
                }
                ColorPalette2 sentinel = ColorPalette2.NONE;
                if (prev != sentinel) {
                    Object pv = map.get(prev);
                    //noinspection DataFlowIssue
                    LinkEntry pvEntry = (LinkEntry) pv;
                    map = map.put(prev, new LinkEntry(pvEntry.prev, next));
                }

                if (next != sentinel) {
                    Object nv = map.get(next);
                    //noinspection DataFlowIssue
                    LinkEntry nvEntry = (LinkEntry) nv;
                    map = map.put(next, new LinkEntry(prev, nvEntry.next));
                }

                // Removing the head makes next the new first item; removing the tail makes prev
                // the new last item.
                Object newfirst = prev != sentinel ? oldState.first : next;
                Object newlast = next != sentinel ? oldState.last : prev;

                newState = new LinkedState(newfirst, newlast, map);
            }
        } while (oldState != newState && ! GlobalState.links.compareAndSet(oldState, newState));
    }

    /**
     * Checks only the first count slots; the first null throws with its index.
     */
    public static void checkNoNulls(int count, Object[] items) {
        for (int i2 = 0; i2 < count; i2++) {
            if (items[i2] == null) {
                ErrorThrower.throwNullPointer(MiscUtils.concatInt(i2, "at index "));
                return;
            }
        }
    }
}
