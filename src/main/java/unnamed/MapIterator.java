/*
 * Base cursor over a ProtoWrapper's slot arrays that tracks the next slot, the last returned slot
 * and the expected modification count. hasNext only compares the index with size, so skipToValid
 * has to move past negative-hash slots first.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {

    // Reads a short at the given offset, or 0 when the offset lies beyond the stored bound.
    public int readShort(int offset) {
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((ProtoWrapper) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipToValid() {
        ProtoWrapper map = (ProtoWrapper) this.map;
        while (this.nextIndex < map.size && map.hashes[this.nextIndex] < 0) {
            ++this.nextIndex;
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((ProtoWrapper) this.map).size;
    }

    public void remove() {
        ProtoWrapper map = (ProtoWrapper) this.map;
        checkForComodification();
        if (this.lastReturned != -1) {
            map.prepareRemoval();
            map.removeAt(this.lastReturned);
            // Resetting means a second remove without next logs an error instead of deleting
            // again; the count is then refreshed so this iterator's own removal passes the next
            // check.
            this.lastReturned = -1;
            this.expectedModCount = map.modCount;
            return;
        }
        Logger2.error("Call next() before removing element from the iterator.");
    }

    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    /**
     * Creates the shared Sentinel2 on first construction; the int overload skips this step.
     */
    public MapIterator() {
        if (Sentinel2.instance == null) {
            Sentinel2.instance = new Sentinel2((byte) 21);
        }
    }

    public MapIterator(int marker) {}
}
