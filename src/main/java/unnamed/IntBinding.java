/*
 * Holds one int tag, set once at construction.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's field annotation value: its field tag. */
public final class IntBinding {
    public final int tag;

    public IntBinding(int tag) {
        this.tag = tag;
    }
}
