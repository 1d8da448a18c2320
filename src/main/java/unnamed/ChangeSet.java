/*
 * An immutable value carrying a single packed colour for a row's background.
 */
package unnamed;

/** The colours a drawn row changes to; background is a Compose Color long. */
public final class ChangeSet {
    public final long background;

    public ChangeSet(long background) {
        this.background = background;
    }
}
