/*
 * Cancels every pending request held in an open-addressing hash table of request lists. For each
 * occupied slot, each request's handle is cancelled and cleared, and its RequestState is marked
 * invalidated and not running, then notified.
 */
package unnamed;

public final class PendingJobCanceller extends BaseCache {
    /**
     * Maps int keys to ItemList values of PendingRequest; cancelAll reads the table's keys, values
     * and metadata arrays directly.
     */
    public final MutableHashTable jobMap;

    public PendingJobCanceller() {
        MutableHashTable empty = HashTables.EMPTY;
        this.jobMap = new MutableHashTable();
    }

    @Override // unnamed.BaseCache
    public final void cancelAll() {
        HashTable table = this.jobMap;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Each metadata word covers eight slots; with fewer than two words, lastGroup is negative
        // and there is nothing to scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        // Walks the control bytes eight slots at a time and visits every occupied slot
        int group = 0;
        while (true) {
            long word = metadata[group];
            // The mask has the top bit of every byte set. The test equals the mask only when every
            // byte has bit 7 set and bit 6 clear, and such words are skipped without a slot loop.
            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                // Gives 8 for every word before the last and 7 for the last. For example, with
                // lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and group 1 gives ~0 >>> 31 = 1.
                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    // A control byte below 128 marks an occupied slot.
                    if ((255 & word) < 128) {
                        int index = (group << 3) + slot;
                        int key = keys[index];
                        ItemList requests = (ItemList) values[index];
                        Object[] items = requests.items;
                        int size = requests.size;
                        for (int k = 0; k < size; k++) {
                            PendingRequest request = (PendingRequest) items[k];
                            CancelHandle handle = request.handle;
                            if (handle != null) {
                                handle.cancel();
                            }
                            // The handle is cleared even when already null, so a second cancelAll
                            // does not cancel it again.
                            request.handle = null;
                            RequestState requestState = (RequestState) request.node.target;
                            requestState.invalidated = true;
                            requestState.running = false;
                            requestState.notifyChanged();
                        }
                    }
                    word >>= 8;
                }
                // A count of 7 only happens on the last word, so the scan ends there.
                if (slots != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }
}
