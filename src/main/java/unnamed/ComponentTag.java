/*
 * Holds one int tag, set once by the constructor and never changed.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's field annotation value: its field tag. */
public final class ComponentTag {
    public final int tag;

    public ComponentTag(int tag) {
        this.tag = tag;
    }
}
