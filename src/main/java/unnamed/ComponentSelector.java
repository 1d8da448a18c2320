/*
 * Immutable holder of one int tag, fixed at construction.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's field annotation value: its field tag. */
public final class ComponentSelector {
    public final int tag;

    public ComponentSelector(int tag) {
        this.tag = tag;
    }
}
