/*
 * Finds the segment that the next minimum bytes can be written into, chaining a new one when
 * needed; the size g is not changed here.
 */
package unnamed;

/** okio's Buffer under its R8 name: f_2 is the head segment, g the size, J(n) a tail segment with room for n bytes. */
public final class hn {
    public gl2 f_2;
    public long g;

    public gl2 J(int minimum) {
        // An empty buffer starts with one new segment, which is returned whatever minimum is.
        if (f_2 == null) {
            f_2 = new gl2();
            return f_2;
        }
        gl2 tail = f_2;
        while (tail.next != null) {
            tail = tail.next;
        }
        // For example, a tail with limit c 8000 cannot take 300 more bytes, since 8300 exceeds
        // 8192, so a new segment is chained after it.
        if (tail.c + minimum > 8192) {
            tail.next = new gl2();
            tail = tail.next;
        }
        return tail;
    }
}
