/*
 * Edit command that replaces the buffer's composing region with [start, end), clamped to the text
 * length. Collapsed bounds leave no composing region at all. Equality and hashing use both ints.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        boolean composing;
        TextBuffer editor = buffer.text;
        // A compStart of -1 means no composing region. Clearing first ensures that an early return
        // below leaves no region rather than the old one.
        composing = buffer.compStart != -1;
        if (composing) {
            buffer.compStart = -1;
            buffer.compEnd = -1;
        }
        // Both ends are clamped into 0..length. With length 5, start 3 and end 9 give 3..5, while
        // start 7 and end 8 both clamp to 5 and the region stays cleared.
        int clampedStart = MathUtils.clamp(this.start, 0, editor.length());

        int clampedEnd = MathUtils.clamp(this.end, 0, editor.length());
        if (clampedStart == clampedEnd) {
            return;
        }
        // Reversed bounds are accepted and swapped, so the composing region always has start less
        // than or equal to end.
        if (clampedStart < clampedEnd) {
            buffer.compStart = clampedStart;
            buffer.compEnd = clampedEnd;
        } else {
            buffer.compStart = clampedEnd;
            buffer.compEnd = clampedStart;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    @Override
    public int hashCode() {
        // For example, start 2 and end 3 hash to 65.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return Builders.concatInts("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
