package unnamed;

/** What a link in a text points at. */
public interface LinkTarget {
}
