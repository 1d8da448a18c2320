/*
 * Iterator over entries of a ReadOnlyList between a start index and an exclusive end. It jumps
 * from record to record using step values stored in the list's offsets array and fails if the
 * list's modCount changes. remove is never supported.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
  public final ReadOnlyList list;

  public final int end;

  public final int modCount;

  public int index;

  @Override
  public final Object next() {
    // modCount is captured at construction. Any change to the list since then makes next call
    // Utils.throwError before reading.
    if ((list.modCount != modCount)) {
      Utils.throwError();
    }
    int i = index;
    // Records take 5 ints each, and slot 3 holds the distance to the next record. For example, i=2
    // with offsets[13]=4 moves index to 6.
    index = list.offsets[i * 5 + 3] + i;
    return new ReadOnlyEntry(list, i, modCount);
  }

  @Override
  public final boolean hasNext() {
    return index < end;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public ReadOnlyIterator(ReadOnlyList list, int index, int end) {
    this.list = list;
    this.end = end;
    this.index = index;
    this.modCount = list.modCount;
    // Construction calls Utils.throwError when list.readOnly is set.
    if ((list.readOnly)) {
      Utils.throwError();
    }
  }
}
