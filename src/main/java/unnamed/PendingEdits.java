/*
 * Buffers edit steps for a Composer and writes them as opcodes with int or object arguments into
 * the OperationStack of the current ChangeList. skipOne either drops the last queued argument or
 * raises pendingCount; flush writes that count as one UpsOperation and the queued arguments as one
 * DownsOperation. A pending removal or move is held until flushRemoval writes it, and it calls
 * flush first. seekTo emits only the forward distance since lastSeekPos.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class PendingEdits {
    public final Composer host;
    public boolean active;
    public final IntStack scratch;
    public ChangeList writer;
    /**
     * Group position of the last emitted seek; seekTo writes only the distance from here, so
     * positions must never go backward.
     */
    public int lastSeekPos;
    public int pendingCount;
    public boolean dirty;
    public final ArrayList pendingArgs;
    /**
     * -1 means no removal is pending; flushRemoval then treats removeCount as a move from moveFrom
     * to moveTo.
     */
    public int removeIndex;
    public int removeCount;
    public int moveFrom;
    public int moveTo;

    public PendingEdits(Composer host, ChangeList writer) {
        this.host = host;
        this.writer = writer;
        this.scratch = new IntStack();
        this.active = true;
        this.pendingArgs = new ArrayList();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Flush the pending edits.
     */
    public final void flush() {
        int count = this.pendingCount;
        if (count > 0) {
            OperationStack ops = this.writer.operations;
            ops.push(UpsOperation.INSTANCE);
            // The pushed op is now last in opCodes, and its int slots start intCount before
            // intArgsSize; for example a size of 5 and an intCount of 1 give index 4.
            int index = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
            int[] intArgs = ops.intArgs;
            intArgs[index] = count;
            this.pendingCount = 0;
        }
        ArrayList args = this.pendingArgs;
        if (!args.isEmpty()) {
            ChangeList target = this.writer;
            int size = args.size();
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = args.get(i);
            }
            target.getClass();
            if (size != 0) {
                OperationStack ops = target.operations;
                ops.push(DownsOperation.INSTANCE);
                OperationWriter.setObjects(ops, 0, values);
            }
            args.clear();
        }
    }

    /**
     * Writes nothing unless removeCount is positive, and calls flush first so queued ups and
     * arguments are written before the removal or move.
     */
    public final void flushRemoval() {
        int count = this.removeCount;
        if (count > 0) {
            int index = this.removeIndex;
            if (index >= 0) {
                flush();
                OperationStack ops = this.writer.operations;
                ops.push(HorizontalPairLayout.DEFAULT_PAIR);
                int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[argIndex] = index;
                intArgs[argIndex + 1] = count;
                this.removeIndex = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flush();
                OperationStack ops = this.writer.operations;
                ops.push(MoveNodesOperation.INSTANCE);
                int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[argIndex + 1] = to;
                intArgs[argIndex] = from;
                intArgs[argIndex + 2] = count;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    /**
     * A queued argument is dropped rather than counted: args [a, b] become [a], and only an empty
     * list raises pendingCount.
     */
    public final void skipOne() {
        flushRemoval();
        ArrayList args = this.pendingArgs;
        if (!args.isEmpty()) {
            args.remove(args.size() - 1);
            return;
        }
        this.pendingCount++;
    }

    /**
     * With lastSeekPos 3 and a location of 7, one op carrying distance 4 is pushed and lastSeekPos
     * becomes 7; equal positions push nothing.
     */
    public final void seekTo(boolean includeOperations) {
        GroupReader reader = this.host.reader;
        int location = includeOperations ? reader.parent : reader.currentGroup;
        int distance = location - this.lastSeekPos;
        if (distance < 0) {
            RuntimeChecks.fail("Tried to seek backward");
        }
        if (distance > 0) {
            OperationStack ops = this.writer.operations;
            ops.push(RecordVersion.CURRENT);
            int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
            ops.intArgs[argIndex] = distance;
            this.lastSeekPos = location;
        }
    }

    public final void removeRange(int index, int count) {
        if (count > 0) {
            if (index < 0) {
                RuntimeChecks.fail("Invalid remove index " + index);
            }
            // Calls at the same index merge: removeRange(2, 3) then removeRange(2, 1) leave one
            // pending removal of 4 at index 2, while a different index flushes the old one first.
            if (this.removeIndex == index) {
                this.removeCount += count;
                return;
            }
            flushRemoval();
            this.removeIndex = index;
            this.removeCount = count;
        }
    }
}
