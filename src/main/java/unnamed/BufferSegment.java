/*
 * Holds one slice of bytes, readable from pos up to limit in an 8192-byte array, and linked into a
 * circular doubly linked list through next and prev. share hands out a second view of the same
 * array and flags both views as shared. writeTo moves bytes from this segment's read range onto
 * the end of another segment.
 */
package unnamed;

public final class BufferSegment {
  public final byte[] data;
  public final boolean owner;
  public boolean shared;
  public int pos;
  public int limit;
  public BufferSegment next;
  public BufferSegment prev;

  public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Unlinks this segment and returns its successor, or null when it was alone in the ring (its
   * next pointed to itself).
   */
  public final BufferSegment pop() {
    BufferSegment next = this.next;
    BufferSegment result = next == this ? null : next;
    BufferSegment prev = this.prev;
    prev.getClass();
    prev.next = this.next;
    BufferSegment next2 = this.next;
    next2.getClass();
    next2.prev = this.prev;
    this.next = null;
    this.prev = null;
    return result;
  }

  public final void push(BufferSegment segment) {
    segment.getClass();
    segment.prev = this;
    segment.next = this.next;
    BufferSegment next = this.next;
    next.getClass();
    next.prev = segment;
    this.next = segment;
  }

  public final BufferSegment share() {
    this.shared = true;
    return new BufferSegment(this.data, this.pos, this.limit, true, false);
  }

  public final void writeTo(BufferSegment sink, int byteCount) {
    sink.getClass();
    byte[] sinkData = sink.data;
    if (!sink.owner) {
      Check.fail("only owner can write");
      return;
    }
    int sinkLimit = sink.limit;
    // Example: a sink with pos 100, limit 8000 and byteCount 200 needs 8200 > 8192, so its 7900
    // unread bytes shift to index 0 and the copy ends at limit 8100.
    if (sinkLimit + byteCount > 8192) {
      if (sink.shared) {
        throw new IllegalArgumentException();
      }
      int newLimit = sinkLimit + byteCount;
      int sinkPos = sink.pos;
      if (newLimit - sinkPos > 8192) {
        throw new IllegalArgumentException();
      }
      ArrayCopy.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
      sink.limit -= sink.pos;
      sink.pos = 0;
      sinkLimit = sink.limit;
    }
    ArrayCopy.copyInto(this.data, sinkData, sinkLimit, this.pos, byteCount + this.pos);
    sink.limit += byteCount;
    this.pos += byteCount;
  }

  public BufferSegment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }
}
