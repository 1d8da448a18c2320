/*
 * Maps a stored priority int back to its t92 constant by ordinal.
 */
package unnamed;

/** datatransport's PriorityMapping: the stored int of a priority back to the t92 it stands for. */
public final class u92 {
    private u92() {}

    /** The priority stored as value (its ordinal); an unknown value fails. */
    public static t92 b(int value) {
        t92[] priorities = t92.values();
        // 1 gives VERY_LOW, while 3 or -1 is out of range and throws.
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
