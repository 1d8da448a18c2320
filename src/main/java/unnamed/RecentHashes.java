/*
 * Keeps the public size equal to the deque's size after each change. removeFirst on an empty deque
 * throws NoSuchElementException and addLast(null) throws NullPointerException, both leaving size
 * as it was. remove matches by equals and takes only the oldest occurrence.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The content hashes of the packets the simulated radio sent last, oldest first, so that it can
 * tell its own broadcasts when they come back to it.
 */
public final class RecentHashes {
    private final ArrayDeque<Integer> hashes = new ArrayDeque<>();
    public int size;

    public void addLast(Integer hash) {
        hashes.addLast(hash);
        size = hashes.size();
    }

    public Integer removeFirst() {
        Integer first = hashes.removeFirst();
        size = hashes.size();
        return first;
    }

    /** Removes one occurrence of the hash; true when it was there. */
    public boolean remove(Integer hash) {
        boolean removed = hashes.remove(hash);
        size = hashes.size();
        return removed;
    }
}
