/*
 * A fixed run of a line's text from start to end, with its direction flag set at construction.
 */
package unnamed;

/** One bidi run of a line: start and end offsets and whether it runs right to left (LayoutHelper.BidiRun). */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
