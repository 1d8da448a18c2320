/*
 * Base for cursors whose source and starting row are fixed once, in the constructor.
 */
package unnamed;

/** A cursor over a source, starting at a row position. */
public abstract class CursorBase {
    public final CursorSource source;
    public final int position;

    protected CursorBase(CursorSource source, int position) {
        this.source = source;
        this.position = position;
    }
}
