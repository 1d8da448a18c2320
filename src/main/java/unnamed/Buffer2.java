/*
 * Byte buffer held as a circular, doubly linked ring of fixed 8192-byte segments, starting at
 * head. Reads take bytes from the head segment's pos and skip them with D, which drops drained
 * segments. Writes append at the tail, which is head.prev, adding a fresh segment when the tail is
 * full or not owned. size must always equal the sum of limit minus pos over all segments.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * okio's Buffer over BufferSegment, with the members the okio copy calls (g = getByte, A =
 * readString, D = skip under their R8 names): a circular list of segments from head, size bytes.
 */
public final class Buffer2 {
    /**
     * head is null when the buffer holds no segments.
     */
    public BufferSegment head;
    public long size;

    /**
     * Walks the ring, subtracting each segment's readable count. For example, with 5 readable
     * bytes in head, g(7) moves to the next segment and reads its byte at pos + 2. The position
     * must be less than size.
     */
    public byte g(long pos) {
        BufferSegment s = head;
        while (pos >= s.limit - s.pos) {
            pos -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + pos)];
    }

    public String A(long byteCount, Charset charset) {
        // The byte count is checked against size before anything is read, so a short buffer throws
        // without consuming any bytes.
        if (byteCount > size) {
            throw new IllegalStateException("size < " + byteCount);
        }
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        // Always copies from the current head and then consumes those bytes with D, so the head
        // moves forward after each chunk.
        while (offset < bytes.length) {
            BufferSegment s = head;
            int n = Math.min(bytes.length - offset, s.limit - s.pos);
            System.arraycopy(s.data, s.pos, bytes, offset, n);
            offset += n;
            D(n);
        }
        return new String(bytes, charset);
    }

    /**
     * Consumes whole or partial segments until byteCount is used up, throwing
     * IllegalStateException wrapping EOFException if the ring runs out first.
     */
    public void D(long byteCount) {
        while (byteCount > 0) {
            if (head == null) {
                throw new IllegalStateException(new EOFException());
            }
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            size -= n;
            byteCount -= n;
            head.pos += n;
            // A drained head is replaced by what pop() returns, so the next pass reads the
            // following segment.
            if (head.pos == head.limit) {
                head = head.pop();
            }
        }
    }

    /** The tail segment with room for minimum more bytes. */
    private BufferSegment writable(int minimum) {
        // The first segment of an empty buffer links to itself in both directions, forming a ring
        // of one.
        if (head == null) {
            head = new BufferSegment(new byte[8192], 0, 0, false, true);
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        // A segment whose data it does not own is never written into, and neither is one without
        // room for minimum more bytes. A new 8192-byte segment is pushed after it, and tail.next
        // becomes the tail.
        if (tail.limit + minimum > 8192 || !tail.owner) {
            tail.push(new BufferSegment(new byte[8192], 0, 0, false, true));
            tail = tail.next;
        }
        return tail;
    }

    public Buffer2 write(byte[] bytes) {
        int offset = 0;
        while (offset < bytes.length) {
            BufferSegment tail = writable(1);
            // Copies only what fits in the tail's remaining room. 10000 bytes into an empty buffer
            // fill one segment with 8192 bytes and put 1808 in a second.
            int n = Math.min(bytes.length - offset, 8192 - tail.limit);
            System.arraycopy(bytes, offset, tail.data, tail.limit, n);
            tail.limit += n;
            offset += n;
        }
        // size is raised once, after the loop, by the full array length.
        size += bytes.length;
        return this;
    }

    public Buffer2 writeUtf8(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer2 writeHexLong(long value) {
        // Long.toHexString writes lowercase digits with no leading zeros: 255 becomes "ff", and a
        // negative value becomes 16 digits in two's complement.
        return writeUtf8(Long.toHexString(value));
    }

    /** Moves byteCount bytes from source to the end of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        // Copies rather than relinks segments. With byteCount 10 and 4 readable bytes in the
        // source head, it copies 4, skips them in the source, then takes 6 from the next segment.
        // The source must hold at least byteCount bytes.
        while (byteCount > 0) {
            BufferSegment s = source.head;
            int n = (int) Math.min(byteCount, s.limit - s.pos);
            byte[] part = new byte[n];
            System.arraycopy(s.data, s.pos, part, 0, n);
            write(part);
            source.D(n);
            byteCount -= n;
        }
    }
}
