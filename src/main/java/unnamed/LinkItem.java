/*
 * Holds an immutable link target together with its start and end character positions in the text.
 */
package unnamed;

/** A link in a text: the annotation range's item, target being what the link points at. */
public final class LinkItem {
    public final Object target;
    public final int start;
    public final int end;

    public LinkItem(Object target, int start, int end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }
}
