/*
 * Trims a counted tail of slots from the writer's current parent group. execute reads the count
 * from the reader's first int and walks the slots about to go. It then checks that the count is
 * positive and fits inside the group, shifts the gap over the tail, and pulls the gap position
 * back. Each slot range is recomputed from the writer's parent after the walk.
 */
package unnamed;

/**
 * Removes the trailing slots of the current parent group, releasing
 * remembered values and scope updates stored in them.
 */
public final class GapCompactor extends MoveOperation {
    public static final GapCompactor INSTANCE = new GapCompactor(1, 0, 2);

    public GapCompactor(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void execute(Reader reader, Emitter emitter, GapBuffer writer,
            Disposer rememberedSet, ChangeSet late) {
        int gapLen = reader.getInt(0);
        int parent = writer.parent;
        int startBound = writer.slotIndex(writer.groups, writer.groupIndexToAddress(parent));
        int endBound = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parent + 1));
        // The walk starts at endBound - gapLen but never before the group's first slot; slots 10
        // to 15 with gapLen 4 visit 12, 13, 14 and 15.
        for (int slot = Math.max(startBound, endBound - gapLen); slot < endBound; slot++) {
            Object elem = writer.slots[writer.toIndex(slot)];
            if (elem instanceof Disposable) {
                rememberedSet.dispose((Disposable) elem);
            } else if (elem instanceof ScopeUpdate) {
                ((ScopeUpdate) elem).apply();
            }
        }
        if (gapLen <= 0) {
            Assertions.fail("Check failed");
        }
        int currentParent = writer.parent;
        int start = writer.slotIndex(writer.groups, writer.groupIndexToAddress(currentParent));
        // grEnd is where the trimmed tail begins; it may not fall before the group start, so
        // gapLen may not exceed the group's slot count.
        int grEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(currentParent + 1)) - gapLen;
        if (grEnd < start) {
            Assertions.fail("Check failed");
        }
        writer.shiftGap(grEnd, gapLen, currentParent);
        int scanFrom = writer.gapPos;
        // A gap position at or past the group start moves back by gapLen, e.g. 20 becomes 16 for
        // gapLen 4.
        if (scanFrom >= start) {
            writer.gapPos = scanFrom - gapLen;
        }
    }
}
