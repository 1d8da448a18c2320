/*
 * Edit command that selects a range after clamping both ends into the buffer. It has value
 * equality on start and end.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
  public final int start;

  public final int end;

  public SetSelectionCommand(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public final void apply(SelectionEditor buffer) {
    // Both ends are clamped to [0, length] separately, so out-of-range values are pulled to the
    // buffer edges rather than rejected.
    int newStart = MathUtils.clamp(start, 0, buffer.buffer.length());
    int newEnd = MathUtils.clamp(end, 0, buffer.buffer.length());
    // The smaller end is always passed first. For example, start 8, end 3 and length 5 clamp to 5
    // and 3, giving select(3, 5). Equal ends select a collapsed range.
    if (newStart < newEnd) {
      buffer.select(newStart, newEnd);
    } else {
      buffer.select(newEnd, newStart);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SetSelectionCommand)) return false;
    SetSelectionCommand that = (SetSelectionCommand) other;
    if (!(this.start == that.start)) return false;
    if (!(this.end == that.end)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(this.start);
    result = 31 * result + Integer.hashCode(this.end);
    return result;
  }

  @Override
  public final String toString() {
    return Builders.concatInts("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
  }
}
