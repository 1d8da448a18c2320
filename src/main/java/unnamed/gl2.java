/*
 * A fixed-size byte chunk that links to the next chunk in a chain.
 */
package unnamed;

/** okio's Segment under its R8 name: a data, b pos, c limit; a() pops it from its buffer's list. */
public final class gl2 {
    public final byte[] a;
    public int b;
    public int c;
    public gl2 next;

    public gl2() {
        // Every segment owns its own 8192-byte array, and hn's room check depends on that size.
        this.a = new byte[8192];
    }

    public gl2 a() {
        gl2 result = next;
        // Clearing next before returning keeps the popped segment from still referring to the rest
        // of the chain.
        next = null;
        return result;
    }
}
