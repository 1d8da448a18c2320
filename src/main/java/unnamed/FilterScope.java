package unnamed;

/** The scope an item filter is limited to; filters only compare and hash it. */
public interface FilterScope {
}
