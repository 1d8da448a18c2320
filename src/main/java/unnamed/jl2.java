/*
 * Detaches a segment from its chain by clearing next; the segment is not kept anywhere.
 */
package unnamed;

/** okio's SegmentPool under its R8 name: a(segment) recycles; here the segment is left to the collector. */
public final class jl2 {
    private jl2() {
    }

    public static void a(gl2 segment) {
        segment.next = null;
    }
}
