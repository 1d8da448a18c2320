/*
 * Holds only its kind byte, set at construction and never changed.
 */
package unnamed;

/** A tag object of one kind (LayoutUtils.TAG); only stored. */
public final class LayoutTag {
    public final byte kind;

    public LayoutTag(byte kind) {
        this.kind = kind;
    }
}
